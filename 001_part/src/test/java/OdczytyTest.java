/*
 * Logs in once as a service user and checks three read-only panels: the failure log, the parameter
 * change log and the status view. The failure and change panels share one read helper, because the
 * change panel is a JAwariaPanel with the same date fields and table.
 */
import static org.junit.jupiter.api.Assertions.*;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Uzytkownik serwisu: odczyt awarii (209), odczyt zmian parametrow (208), odczyt statusu.
 */
class OdczytyTest
{
	@BeforeAll
	static void Logowanie() throws Exception
	{
		Aplet.Logowanie(new Kasandra(),"kotlownia","serwis","serwis123");
	}

	//odczyt okresu w panelu i czekanie na komunikat wyniku
	static void Odczyt(JAwariaPanel panel,String od,String koniec,String komunikat) throws Exception
	{
		// KL_PARAM first brings the panel forward; then the dates are set and the read is queued,
		// all in one step on the event thread.
		SwingUtilities.invokeAndWait(()->
		{
			panel.KL_PARAM.doClick();
			panel.PoleOd.setText(od);
			panel.PoleDo.setText(koniec);
			panel.KL_ODCZYT.doClick();
		});
		Aplet.Czekaj(komunikat,()->ApletUSER.LabelStatus.getText().startsWith(komunikat));
	}

	@Test
	void awarieOkresuOdNajnowszej() throws Exception
	{
		JAwariaPanel awarie=ApletUSER.PanelAwarii;
		// Rows come newest first, so row 0 falls on 2 December and row 3 on 1 December.
		Odczyt(awarie,"2026-12-01","2026-12-02","Odczyt awarii od 2026-12-01 do 2026-12-02: 4");
		assertEquals(4,awarie.Wiersze.getRowCount());
		assertTrue(awarie.Wiersze.getValueAt(0,0).toString().startsWith("2026-12-02"));
		assertTrue(awarie.Wiersze.getValueAt(3,0).toString().startsWith("2026-12-01"));
		// A one-day range still finds rows, because JAwariaPanel.Odczyt moves the end 24 hours
		// past the "do" date.
		Odczyt(awarie,"2026-12-02","2026-12-02","Odczyt awarii od 2026-12-02 do 2026-12-02: 2");
		// An empty range must clear the table as well as set the "Brak" message.
		Odczyt(awarie,"2026-11-01","2026-11-30","Brak awarii od 2026-11-01 do 2026-11-30");
		assertEquals(0,awarie.Wiersze.getRowCount());
	}

	@Test
	void zmianyParametrowZNazwaIWartoscia() throws Exception
	{
		Aplet.Wpisz(ApletUSER.PAR_CO1_KP,"1.75");
		Aplet.Cykl();
		// The change is logged under today's date, so the range runs from today to today.
		String dzis=new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
		JZmianyParametrowPanel zmiany=ApletUSER.PanelZmianyParametrow;
		Odczyt(zmiany,dzis,dzis,"Odczyt zmian od "+dzis+" do "+dzis+": 1");
		assertEquals("serwis",zmiany.Wiersze.getValueAt(0,1));
		// Column 2 shows the parameter's description text, not its register number.
		assertEquals("Wzmocnienie regulatora PI",zmiany.Wiersze.getValueAt(0,2));
		assertEquals("1.75",zmiany.Wiersze.getValueAt(0,3));
	}

	@Test
	void statusPolaczeniaIBlokRejestrow() throws Exception
	{
		SwingUtilities.invokeAndWait(()->ApletUSER.PanelOdczytuStatusu.KL_PARAM.doClick());
		Aplet.Cykl();
		String status=ApletUSER.PanelOdczytuStatusu.Tekst.getText();
		assertTrue(status.contains("Serwer: 127.0.0.1:9020"),status);
		assertTrue(status.contains("Sterownik: kotlownia  typ: mr210_sa34"),status);
		assertTrue(status.contains("U\u017cytkownik: serwis  uprawnienia: 10"),status);
		assertTrue(status.contains("Ostatni odczyt: "),status);
		// JOdczytuStatusPanel starts a new row every 16 registers with the register number, and
		// prints each value 7 wide, so this row of eight values begins after a newline.
		assertTrue(status.contains("\n4064:      0      0      0      0      0      0      0    -25"),status);
	}
}
