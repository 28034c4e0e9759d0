/*
 * Builds the application without logging in and checks, in a fixed order, the following: the panel
 * key titles and indices, the status label prefix, the refusal of a login with an empty field
 * before any connection opens, and the stat.dat file written when the window closes.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.awt.event.WindowEvent;
import java.io.File;

import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class StartTest
{
	@Test
	@Order(1)
	void initBudujeLogowanieKlawiszeIPanele() throws Exception
	{
		Aplet.Start(new Kasandra());
		// The titles are given in panel index order, so index 14 is Średnie and 15 is Odczyt
		// zmian, as the assertSame lines confirm.
		Aplet.SprawdzPanele("Stan wej/wyj","Tryb","Nastawy OB1","Nastawy OB2","Nastawy OB3","Nastawy OB23","Nastawy OB4","Programy",
				"Param. kolektora","Param. wspomagania","Konfiguracja","Wykresy dobowe","Odczyt awarii","Odczyt statusu","\u015arednie","Odczyt zmian");
		assertEquals(ApletUSER.ROZ_PKLAW_W,ApletUSER.PanelKlawiszy.getPreferredSize().width);
		assertSame(ApletUSER.PanelWykresowSrednich,ApletUSER.Panele[14]);
		assertSame(ApletUSER.PanelZmianyParametrow,ApletUSER.Panele[15]);
	}

	@Test
	@Order(2)
	void statusWPaskuStatusu()
	{
		((ApletUSER)Aplet.Ramka.Aplet).Status("x");
		// Status adds the prefix "Status: " to its argument.
		assertEquals("Status: x",ApletUSER.LabelStatus.getText());
	}

	@Test
	@Order(3)
	void pustePoleOdrzucone() throws Exception
	{
		Aplet.Zaloguj("kotlownia","jan","");
		assertEquals("Podaj nazw\u0119 sterownika, u\u017cytkownika i has\u0142o",ApletUSER.LabelStatus.getText());
		// An empty password is refused before anything reaches the server: the flag stays set and
		// no connection is counted.
		assertTrue(ApletUSER.SerwerMDB.CzekajPoZamknieciuPolaczenia,"nic nie wyslano");
		assertEquals(0,SerwerZastepczy.AktywnePolaczenia);
	}

	@Test
	@Order(4)
	void zamkniecieOknaZapisujeStatus() throws Exception
	{
		File stat=new File("stat.dat");
		// Deleting the file first makes exists() prove that this close wrote it.
		stat.delete();
		Aplet.Ramka.dispatchEvent(new WindowEvent(Aplet.Ramka,WindowEvent.WINDOW_CLOSING));
		assertTrue(stat.exists());
		assertTrue(ApletUSER.SerwerMDB.ZamknijPolaczenieTCP);
		stat.delete();
	}
}
