/*
 * Logs in once to a zone controller and checks three things: setpoints with one decimal are
 * written as raw tenths, configuration registers decide which channel rows and zone keys show, and
 * a zone setpoint's range follows that zone's TMIN/TMAX. Controller values are changed directly in
 * the server database through ZMIANA, and a following cycle brings them into the client.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Strefy 002: zapis nastawy strefy, wiersze kanalow i klawisze stref wg konfiguracji 4213-4220,
 * zakresy nastaw wg TMIN/TMAX strefy.
 */
class StrefyTest
{
	/**
	 * Inserts or replaces one register value of controller 'strefy'; the parameters are the
	 * register number and the raw value.
	 */
	static final String ZMIANA="MERGE INTO wartosci KEY(sterownik,rejestr) VALUES('strefy',?,?)";

	@BeforeAll
	static void Logowanie() throws Exception
	{
		Aplet.Logowanie(new Acmetherm(),"strefy","jan","jan123");
	}

	@Test
	void zapisNastawyStrefy() throws Exception
	{
		assertEquals("21.0",Aplet.Tekst(ApletUSER.PAR_S1_TZAD1));
		Aplet.Wpisz(ApletUSER.PAR_S1_TZAD1,"21.5");
		Aplet.Cykl();
		// 21.5 in format 1 is stored as the raw value 215.
		assertEquals(215,Aplet.Rejestr("strefy",4114));
		assertEquals("21.5",Aplet.Tekst(ApletUSER.PAR_S1_TZAD1));
	}

	@Test
	void wierszeKanalowWgKonfiguracji() throws Exception
	{
		assertTrue(ApletUSER.SerwerMDB.getParametr(ApletUSER.R_T3).isVisible());
		assertFalse(ApletUSER.SerwerMDB.getParametr(ApletUSER.R_T4).isVisible());
		assertTrue(ApletUSER.TestStrefy(3));
		assertFalse(ApletUSER.TestStrefy(5));
		// A channel assigned to zone 0 still passes TestStrefy.
		assertTrue(ApletUSER.TestStrefy(0),"kanal bez strefy");
		assertFalse(ApletUSER.Panele[4].KL_PARAM.isVisible(),"strefa S4 bez kanalu");
		// Assigning channel K4 to zone 5 and clearing K1 shows row T4 and output WY4, hides T1,
		// and turns the zone 5 key on and the zone 1 key off.
		Aplet.Zapytanie(ZMIANA,ApletUSER.KONF_K4,5);
		Aplet.Zapytanie(ZMIANA,ApletUSER.KONF_K1,0);
		Aplet.Cykl();
		assertTrue(ApletUSER.SerwerMDB.getParametr(ApletUSER.R_T4).isVisible());
		assertTrue(ApletUSER.SerwerMDB.getParametr(ApletUSER.WY4).isVisible());
		assertFalse(ApletUSER.SerwerMDB.getParametr(ApletUSER.R_T1).isVisible());
		assertTrue(ApletUSER.TestStrefy(5));
		assertTrue(ApletUSER.Panele[5].KL_PARAM.isVisible());
		assertFalse(ApletUSER.Panele[1].KL_PARAM.isVisible());
	}

	@Test
	void zakresNastawWgTminTmaxStrefy() throws Exception
	{
		Aplet.Wpisz(ApletUSER.PAR_S2_TBIN1,"31");
		// The range 5.0-30.0 comes from zone 2's TMIN/TMAX; raising TMAX to raw 320 (32.0) lets 31
		// through, stored as 310.
		assertTrue(ApletUSER.LabelStatus.getText().endsWith("spoza zakresu 5.0 - 30.0"),ApletUSER.LabelStatus.getText());
		Aplet.Zapytanie(ZMIANA,ApletUSER.PAR_S2_TMAX,320);
		Aplet.Cykl();
		Aplet.Wpisz(ApletUSER.PAR_S2_TBIN1,"31");
		Aplet.Cykl();
		assertEquals(310,Aplet.Rejestr("strefy",4122));
	}
}
