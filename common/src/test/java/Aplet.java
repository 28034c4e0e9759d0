import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.Date;
import java.util.function.BooleanSupplier;

import javax.swing.JApplet;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JTextField;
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
		// Set before the frame creates the applet, so anything that reads it at start gets the
		// local address of the server below.
		System.setProperty("ADRES_LOG_SER","127.0.0.1");
		// A second call does nothing, so several tests in one JVM can call Start.
		SerwerZastepczy.Uruchom(9020);
		Ramka=new RamkaApletu(aplet);
		Ramka.setSize(1250,676);
		Ramka.setVisible(true);
	}

	//start i logowanie, po pierwszym cyklu odczytu
	static void Logowanie(JApplet aplet,String sterownik,String uzytkownik,String haslo) throws Exception
	{
		Start(aplet);
		Zaloguj(sterownik,uzytkownik,haslo);
		Cykl();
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
		// Gives up after 20 s, checking every 100 ms; the failure message names what was awaited.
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
		// A read may already be running when the wait starts, so only the second one surely begins
		// after this call.
		for(int i=0;i<2;i++)
		{
			Date odczyt=ApletUSER.SerwerMDB.OstatniOdczyt;
			// Compared by reference, and null until the first read has finished.
			Czekaj("odczyt",()->ApletUSER.SerwerMDB.OstatniOdczyt!=null&&ApletUSER.SerwerMDB.OstatniOdczyt!=odczyt);
		}
	}

	//tekst pokazany w polu wartosci parametru
	static String Tekst(int parametr)
	{
		JComponent pole=ApletUSER.SerwerMDB.getParametr(parametr).PoleWartosci;
		if(pole instanceof JLabel)return ((JLabel)pole).getText();
		if(pole instanceof JTextField)return ((JTextField)pole).getText();
		// Any other field is taken as a list; no selection gives the text "null".
		return ""+((JComboBox<?>)pole).getSelectedItem();
	}

	//pierwsza liczba wyniku zapytania do bazy serwera zastepczego (0 dla zmiany danych)
	static int Zapytanie(String sql,Object... parametry) throws Exception
	{
		try(Connection baza=DriverManager.getConnection(SerwerZastepczy.URL_BAZY))
		{
			PreparedStatement zapytanie=baza.prepareStatement(sql);
			for(int i=0;i<parametry.length;i++)zapytanie.setObject(i+1,parametry[i]);
			// Zero also for an empty result, so a missing row and a stored 0 look the same.
			if(!zapytanie.execute())return 0;
			ResultSet wynik=zapytanie.getResultSet();
			return wynik.next()?wynik.getInt(1):0;
		}
	}

	static int Rejestr(String sterownik,int rejestr) throws Exception
	{
		return Zapytanie("SELECT wartosc FROM wartosci WHERE sterownik=? AND rejestr=?",sterownik,rejestr);
	}

	//wybor tekstu z listy parametru, jak uzytkownik
	static void Wybierz(int parametr,String tekst) throws Exception
	{
		SwingUtilities.invokeAndWait(()->((JComboBox<?>)ApletUSER.SerwerMDB.getParametr(parametr).PoleWartosci).setSelectedItem(tekst));
	}

	//wpis wartosci w pole parametru, jak uzytkownik
	static void Wpisz(int parametr,String tekst) throws Exception
	{
		JTextField pole=(JTextField)ApletUSER.SerwerMDB.getParametr(parametr).PoleWartosci;
		SwingUtilities.invokeAndWait(()->
		{
			pole.setText(tekst);
			pole.postActionEvent();
		});
	}

	//zapis CSV do pliku odbieranego dopiero po limicie 30 s (kolejka nazwana), z innym panelem na
	//ekranie (bez odswiezania wykresu): po powrocie cyklu wynik funkcji bazy zostaje bledem
	static void ZapisCSVPoLimicieCzasu(Path katalog) throws Exception
	{
		JWykresCzasowyPanel wykresy=ApletUSER.PanelWykresowCzasowych;
		Czekaj("lista temperatur",()->wykresy.KL_PARAM.isEnabled());
		Path plik=katalog.resolve("wolny.csv");
		// The writer blocks on the pipe until something opens it for reading; needs mkfifo on the
		// system.
		new ProcessBuilder("mkfifo",plik.toString()).start().waitFor();
		// Not waited on, since the click may not return while the file dialog is open.
		SwingUtilities.invokeLater(()->wykresy.KL_CSV.doClick());
		Czekaj("okno pliku",()->wykresy.OknoPliku.isShowing());
		SwingUtilities.invokeAndWait(()->
		{
			wykresy.OknoPliku.setSelectedFile(plik.toFile());
			wykresy.OknoPliku.approveSelection();
			// Switched in the same task, so the chart panel is hidden before the save goes on.
			ApletUSER.Panele[0].Pokaz();
		});
		// Two seconds past the 30 s limit.
		Thread.sleep(32000);
		// Opening the pipe for reading lets the blocked writer go on.
		Files.readAllBytes(plik);
		Cykl();
		assertFalse(ApletUSER.StatDB);
	}
}
