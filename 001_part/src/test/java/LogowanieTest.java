/*
 * Walks one user without service rights through a session in the fixed order set by @Order, and
 * each test relies on the state the previous one left: a rejected password, a good login,
 * switching panels, writing a setpoint, the loaded temperature list, and closing the window.
 * Aplet.Cykl sits between each action and the checks on registers and labels that depend on it.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.WindowEvent;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * Uzytkownik bez uprawnien serwisu: logowanie, odczyt, zapis nastaw, lista temperatur, zamkniecie.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class LogowanieTest
{
	@Test
	@Order(1)
	void bledneHasloZostawiaPanelLogowania() throws Exception
	{
		Aplet.Start(new Kasandra());
		Aplet.Zaloguj("kotlownia","jan","zle");
		Aplet.Czekaj("odmowa",()->ApletUSER.LabelStatus.getText().startsWith("B\u0142\u0119dna nazwa"));
		assertTrue(ApletUSER.PanelLogowania.isVisible());
		assertFalse(ApletUSER.PanelGlowny.isVisible());
		// -1 is the permission level left when no login has succeeded; the next tests see 0 for
		// this user.
		assertEquals(-1,ApletUSER.SerwerMDB.UPRAWNIENIA);
	}

	@Test
	@Order(2)
	void logowaniePokazujeOdczytaneWartosci() throws Exception
	{
		Aplet.Zaloguj("kotlownia","jan","jan123");
		Aplet.Cykl();
		assertFalse(ApletUSER.PanelLogowania.isVisible());
		assertTrue(ApletUSER.PanelWizualizacji.isShowing());
		assertEquals("-2.5",Aplet.Tekst(ApletUSER.R_TZEW));
		assertEquals("\u00b0C",ApletUSER.SerwerMDB.getParametr(ApletUSER.R_TZEW).LabelJednostka.getText());
		assertEquals("Za\u0142\u0105czona",Aplet.Tekst(ApletUSER.WY_PCO1));
		assertEquals("Otwieranie",Aplet.Tekst(ApletUSER.WY_ZCO1));
	}

	@Test
	@Order(3)
	void klawiszePrzelaczajaPaneleBezSerwisowych() throws Exception
	{
		assertEquals(0,ApletUSER.SerwerMDB.UPRAWNIENIA);
		// Index 10 is the Konfiguracja key and index 2 is Nastawy OB1, following the panel order
		// that StartTest checks.
		assertFalse(ApletUSER.Panele[10].KL_PARAM.isVisible(),"Konfiguracja tylko w trybie serwisu");
		assertFalse(ApletUSER.PanelOdczytuStatusu.KL_PARAM.isVisible());
		assertTrue(ApletUSER.Panele[2].KL_PARAM.isEnabled());
		ApletUSER.Panele[2].KL_PARAM.doClick();
		assertTrue(ApletUSER.Panele[2].isShowing());
		assertFalse(ApletUSER.PanelWizualizacji.isShowing());
		// A service setpoint stays disabled for permission 0 even on a visible panel, through
		// APParUSER.Edytowalny.
		assertFalse(ApletUSER.SerwerMDB.getParametr(ApletUSER.PAR_CO1_TMAX).PoleWartosci.isEnabled(),"nastawa serwisowa");
		assertTrue(ApletUSER.SerwerMDB.getParametr(ApletUSER.PAR_CO1_TKMF).PoleWartosci.isEnabled());
	}

	@Test
	@Order(4)
	void zmianaNastawyZapisanaIPokazana() throws Exception
	{
		Aplet.Wpisz(ApletUSER.PAR_CO1_TKMF,"22");
		Aplet.Cykl();
		// The value 22 must appear in the controller register, in the client's cached block and in
		// the change log with the user name.
		assertEquals(22,Aplet.Rejestr("kotlownia",4179));
		assertEquals(22,ApletUSER.SerwerMDB.getValue(ApletUSER.STER,4179));
		assertEquals(1,Aplet.Zapytanie("SELECT COUNT(*) FROM zmiany WHERE uzytkownik='jan' AND rejestr=4179 AND wartosc=22"));
		// 60 lies above the range 5-50, so APParUSER.Zapis refuses it before anything is queued:
		// the field returns to 22 and a further cycle leaves the register unchanged.
		Aplet.Wpisz(ApletUSER.PAR_CO1_TKMF,"60");
		assertTrue(ApletUSER.LabelStatus.getText().contains("spoza zakresu 5 - 50"));
		assertEquals("22",Aplet.Tekst(ApletUSER.PAR_CO1_TKMF));
		Aplet.Cykl();
		assertEquals(22,Aplet.Rejestr("kotlownia",4179));
	}

	@Test
	@Order(5)
	void odczytListyTemperaturWlaczaWykresy() throws Exception
	{
		// The list loads after login without any user action, so the test waits for the button to
		// be enabled.
		Aplet.Czekaj("lista temperatur",()->ApletUSER.PanelWykresowCzasowych.KL_PARAM.isEnabled());
		assertEquals(10,ApletUSER.PanelWykresowCzasowych.LiczbaWczytanychTemperatur);
		assertTrue(ApletUSER.PanelWykresowCzasowych.TemperaturyWykresowCzasowych.startsWith("tzew,tzsr,"));
		assertFalse(ApletUSER.PanelWykresowCzasowych.TemperaturyWykresowCzasowych.contains("twe3"));
	}

	@Test
	@Order(6)
	void zamkniecieOknaKonczyPolaczenie() throws Exception
	{
		// The single connection from the login in test 2 must drop to zero once the window is
		// closed.
		assertEquals(1,SerwerZastepczy.AktywnePolaczenia);
		Aplet.Ramka.dispatchEvent(new WindowEvent(Aplet.Ramka,WindowEvent.WINDOW_CLOSING));
		Aplet.Czekaj("zamkniecie polaczenia",()->SerwerZastepczy.AktywnePolaczenia==0);
		// Closing the window writes stat.dat, as StartTest checks, so it is removed here.
		new java.io.File("stat.dat").delete();
	}
}
