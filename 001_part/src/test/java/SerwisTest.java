/*
 * Logs in once as a service user (permission 10) and checks three things: the service keys and
 * fields are enabled, the circuit configuration decides which setpoint panels and fields appear,
 * and the buffer maximum limits the holiday temperature setpoint.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Uzytkownik serwisu: panele serwisowe i panele zalezne od konfiguracji obwodow.
 */
class SerwisTest
{
	@BeforeAll
	static void Logowanie() throws Exception
	{
		Aplet.Logowanie(new Kasandra(),"kotlownia","serwis","serwis123");
	}

	@Test
	void klawiszeSerwisoweWidoczne()
	{
		assertEquals(10,ApletUSER.SerwerMDB.UPRAWNIENIA);
		assertTrue(ApletUSER.Panele[10].KL_PARAM.isVisible());
		assertTrue(ApletUSER.PanelOdczytuStatusu.KL_PARAM.isVisible());
		assertTrue(ApletUSER.SerwerMDB.getParametr(ApletUSER.PAR_CO1_TMAX).PoleWartosci.isEnabled());
	}

	@Test
	void paneleWgKonfiguracjiObwodow() throws Exception
	{
		assertTrue(ApletUSER.Panele[3].KL_PARAM.isVisible());
		// CO3 set to OB23 must bring up the OB23 key and hide OB2 and OB3; CO4 set to cascade is
		// stored as 2 in register 4150.
		Aplet.Wybierz(ApletUSER.KONF_CO3,"OB23");
		Aplet.Wybierz(ApletUSER.KONF_CO4,"Kaskadowy");
		Aplet.Cykl();
		assertEquals(2,Aplet.Rejestr("kotlownia",4150));
		assertTrue(ApletUSER.Panele[5].KL_PARAM.isVisible(),"Nastawy OB23");
		assertFalse(ApletUSER.Panele[3].KL_PARAM.isVisible(),"Nastawy OB2");
		assertFalse(ApletUSER.Panele[4].KL_PARAM.isVisible(),"Nastawy OB3");
		// In cascade mode the curve field is disabled, while the minimum temperature and gain
		// fields stay enabled.
		assertFalse(ApletUSER.SerwerMDB.getParametr(ApletUSER.PAR_CO4_KRZYWA).PoleWartosci.isEnabled());
		assertTrue(ApletUSER.SerwerMDB.getParametr(ApletUSER.PAR_CO4_TMIN).PoleWartosci.isEnabled());
		assertTrue(ApletUSER.SerwerMDB.getParametr(ApletUSER.PAR_CO4_KP_N).PoleWartosci.isEnabled());
		assertTrue(ApletUSER.SerwerMDB.getParametr(ApletUSER.R_TWE4).isVisible());
	}

	@Test
	void zakresTemperaturyFeriiDoMaksimumBufora() throws Exception
	{
		// A buffer maximum of 50 becomes the upper limit of TFERIE, so 55 is refused with range
		// 5-50 and 50 is accepted into register 4147.
		Aplet.Wpisz(ApletUSER.PAR_KOL_TMAXBUF,"50");
		Aplet.Cykl();
		Aplet.Wpisz(ApletUSER.PAR_KOL_TFERIE,"55");
		assertTrue(ApletUSER.LabelStatus.getText().endsWith("spoza zakresu 5 - 50"));
		Aplet.Wpisz(ApletUSER.PAR_KOL_TFERIE,"50");
		Aplet.Cykl();
		assertEquals(50,Aplet.Rejestr("kotlownia",4147));
	}
}
