/*
 * Checks the daily program panel: choosing a circuit and a day, entering the first interval,
 * copying the day, and how the hour bar marks the interval, plus a standalone check of the bar
 * with two intervals.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/**
 * Programy dobowe: wybor obwodu i dnia, przedzial I, kopiowanie, pasek doby.
 */
class ProgramTest
{
	@Test
	void programDobowyZapisanyIZaznaczonyNaPasku() throws Exception
	{
		Aplet.Logowanie(new Kasandra(),"kotlownia","jan","jan123");
		JProgramPanel programy=(JProgramPanel)ApletUSER.Panele[7];
		programy.KL_PARAM.doClick();
		Aplet.Wybierz(ApletUSER.PROG_OBW,"OB4");
		Aplet.Wybierz(ApletUSER.PROG_DZIEN,"\u015aroda");
		Aplet.Wpisz(ApletUSER.PROG_GODZ1,"06");
		Aplet.Wpisz(ApletUSER.PROG_MIN1,"30");
		Aplet.Wpisz(ApletUSER.PROG_GODZ2,"22");
		Aplet.Wpisz(ApletUSER.PROG_MIN2,"00");
		Aplet.Wybierz(ApletUSER.PROG_COPY,"\u015aroda");
		Aplet.Cykl();
		// Choosing OB4 and the day stores codes 3 and 2, the copy target also stores 2, and minute
		// 30 lands in 4165.
		assertEquals(3,Aplet.Rejestr("kotlownia",4158));
		assertEquals(2,Aplet.Rejestr("kotlownia",4160));
		assertEquals(30,Aplet.Rejestr("kotlownia",4165));
		assertEquals(2,Aplet.Rejestr("kotlownia",4159));
		assertEquals("30",Aplet.Tekst(ApletUSER.PROG_MIN1));
		// The interval 06:30 to 22:00 marks hours 6 through 21; hour 22 lies after the end and
		// stays unmarked.
		assertTrue(programy.OknoProgramu.Zaznaczona(6));
		assertTrue(programy.OknoProgramu.Zaznaczona(21));
		assertFalse(programy.OknoProgramu.Zaznaczona(22));
		Aplet.Wpisz(ApletUSER.PROG_MIN2,"75");
		// 75 is outside 00-59 (format 3 prints two digits), so the field goes back to "00".
		assertTrue(ApletUSER.LabelStatus.getText().endsWith("spoza zakresu 00 - 59"));
		assertEquals("00",Aplet.Tekst(ApletUSER.PROG_MIN2));
	}

	@Test
	void pasekZaznaczaObaPrzedzialy()
	{
		JProgramPanel.Pasek pasek=new JProgramPanel.Pasek();
		// For intervals 0-6 and 18-24, the loop requires hours 0-5 and 18-23 to be marked and 6-17
		// to be unmarked, checking every hour.
		pasek.setValue(0,6,18,24);
		for(int godzina=0;godzina<24;godzina++)
			assertEquals(godzina<6||godzina>=18,pasek.Zaznaczona(godzina),"godzina "+godzina);
	}
}
