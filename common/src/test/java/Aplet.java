import static org.junit.jupiter.api.Assertions.*;

import java.util.Date;
import java.util.function.BooleanSupplier;

import javax.swing.JApplet;
import javax.swing.SwingUtilities;

/**
 * Pomoc testow: serwer zastepczy w tym JVM, aplet w ramce jak w programie, logowanie
 * przez panel logowania i czekanie na cykl odczytu.
 */
class Aplet
{
	static RamkaApletu Ramka;

	static void Start(JApplet aplet)
	{
		System.setProperty("ADRES_LOG_SER","127.0.0.1");
		SerwerZastepczy.Uruchom(9020);
		Ramka=new RamkaApletu(aplet);
	}

	//panele w Panele pod swoimi numerami, ich klawisze w kolumnie klawiszy, nieczynne
	static void SprawdzPanele(String... nazwy)
	{
		assertTrue(ApletUSER.PanelLogowania.isVisible());
		assertFalse(ApletUSER.PanelGlowny.isVisible());
		for(int i=0;i<nazwy.length;i++)
		{
			assertEquals(i,ApletUSER.Panele[i].Numer);
			assertEquals(nazwy[i],ApletUSER.Panele[i].KL_PARAM.getText());
			assertSame(ApletUSER.PanelKlawiszy,ApletUSER.Panele[i].KL_PARAM.getParent());
			assertFalse(ApletUSER.Panele[i].KL_PARAM.isEnabled(),"klawisz nieczynny przed zalogowaniem");
		}
	}

	static void Zaloguj(String sterownik,String uzytkownik,String haslo) throws Exception
	{
		SwingUtilities.invokeAndWait(()->
		{
			ApletUSER.PanelLogowania.PoleSterownika.setText(sterownik);
			ApletUSER.PanelLogowania.PoleUzytkownika.setText(uzytkownik);
			ApletUSER.PanelLogowania.PoleHasla.setText(haslo);
			ApletUSER.PanelLogowania.KL_ZALOGUJ.doClick();
		});
	}

	static void Czekaj(String opis,BooleanSupplier warunek) throws Exception
	{
		long koniec=System.currentTimeMillis()+20000;
		while(!warunek.getAsBoolean())
		{
			assertTrue(System.currentTimeMillis()<koniec,"czekano na: "+opis);
			Thread.sleep(100);
		}
	}

	//czekanie na dwa kolejne odczyty: wszystko, co bylo w kolejce, jest juz odczytane
	static void Cykl() throws Exception
	{
		for(int i=0;i<2;i++)
		{
			Date odczyt=ApletUSER.SerwerMDB.OstatniOdczyt;
			Czekaj("odczyt",()->ApletUSER.SerwerMDB.OstatniOdczyt!=null&&ApletUSER.SerwerMDB.OstatniOdczyt!=odczyt);
		}
	}

	//wpis wartosci w pole parametru, jak uzytkownik
	static void Wpisz(int parametr,String tekst) throws Exception
	{
		APParUSER par=ApletUSER.SerwerMDB.getParametr(parametr);
		SwingUtilities.invokeAndWait(()->
		{
			((javax.swing.JTextField)par.PoleWartosci).setText(tekst);
			((javax.swing.JTextField)par.PoleWartosci).postActionEvent();
		});
	}
}
