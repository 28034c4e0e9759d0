/*
 * Runs on its own thread. run waits until CzekajPoZamknieciuPolaczenia is cleared, then connects,
 * logs in and stays in Cykl until an exception or ZamknijPolaczenieTCP ends it, closing the socket
 * after every pass. Each exchange with the server is one serialized Object[] request answered by
 * one object. Each cycle drains the command queue that AddRozkaz fills, reads the register block
 * of every controller, refreshes all parameters and calls ApletUSER's update hooks, with charts
 * refreshed once a minute at most. SQL results are copied into the shared GLOBAL_CRS before the
 * matching handler is called.
 */
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.util.Date;
import java.util.Vector;

import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetProvider;

/**
 * Polaczenie z serwerem logowania: logowanie do sterownika, cykliczny odczyt bloku rejestrow,
 * odswiezanie parametrow i paneli apletu oraz wysylanie rozkazow z kolejki (zapisy, zapytania).
 * Adres serwera z wlasciwosci systemu ADRES_LOG_SER zastepuje adresy podane przez aplet.
 */
public class USERSystem implements Runnable
{
	public static final int MAX_STEROWNIKOW=16;
	/**
	 * Fixed table of 16 controllers; a seventeenth AddSterownik call throws
	 * ArrayIndexOutOfBoundsException.
	 */
	public USERSterownik[] STEROWNIKI=new USERSterownik[MAX_STEROWNIKOW];
	int LiczbaSterownikow=0;
	/**
	 * The indices returned by AddParametr are positions in this vector, and getParametr expects
	 * exactly those indices.
	 */
	Vector<APParUSER> Parametry=new Vector<APParUSER>();
	/**
	 * Vector synchronizes each call, so another thread can add commands while Cykl removes them.
	 */
	Vector<USERRozkaz> Rozkazy=new Vector<USERRozkaz>();
	//wynik ostatniego zapytania, zarazem blokada jego czytelnikow
	public CachedRowSet GLOBAL_CRS;
	/**
	 * Stays -1 until a login succeeds, then holds the Integer the server returned for LOGIN.
	 */
	public volatile int UPRAWNIENIA=-1;
	/**
	 * Set back to true at the start of each attempt, so one clear gives exactly one connection
	 * attempt.
	 */
	public volatile boolean CzekajPoZamknieciuPolaczenia=true;
	public volatile boolean ZamknijPolaczenieTCP=false;
	String[] Adresy;
	int Port;
	String Adres="";
	Date OstatniOdczyt;
	Socket Gniazdo;
	ObjectOutputStream Wyjscie;
	ObjectInputStream Wejscie;

	public USERSystem(String[] adresy,int port) throws Exception
	{
		String adres=System.getProperty("ADRES_LOG_SER");
		// A non-empty ADRES_LOG_SER replaces the list with that address twice, giving the same
		// host two connection tries.
		Adresy=adres!=null&&!adres.equals("")?new String[]{adres,adres}:adresy;
		Port=port;
		GLOBAL_CRS=RowSetProvider.newFactory().createCachedRowSet();
		//zamkniecie programu zamyka tez polaczenie z serwerem
		Runtime.getRuntime().addShutdownHook(new Thread(this::Rozlaczenie));
	}

	public int AddSterownik(int adres)
	{
		// The controller index is the call order: the first call returns 0, the second 1.
		STEROWNIKI[LiczbaSterownikow]=new USERSterownik(adres);
		return LiczbaSterownikow++;
	}

	public int AddParametr(int ster,boolean serwis,boolean edycja,boolean opis,String nazwa,String jednostka,int rejestr,int min,int max,int format)
	{
		Parametry.add(new APParUSER(ster,serwis,edycja,opis,nazwa,jednostka,rejestr,min,max,format));
		return Parametry.size()-1;
	}

	public int AddParametr(int ster,boolean serwis,boolean edycja,boolean opis,String nazwa,int[] wartosci,String[] teksty,int rejestr)
	{
		Parametry.add(new APParUSER(ster,serwis,edycja,opis,nazwa,wartosci,teksty,rejestr));
		return Parametry.size()-1;
	}

	public APParUSER getParametr(int parametr)
	{
		return Parametry.get(parametr);
	}

	public void setParametrHelp(int parametr,String help)
	{
		getParametr(parametr).setHelp(help);
	}

	public void setParametrStatus(int parametr,boolean status)
	{
		getParametr(parametr).setStatus(status);
	}

	public void setParametrZakres(int parametr,int min,int max)
	{
		getParametr(parametr).setZakres(min,max);
	}

	public int getValue(int ster,int rejestr)
	{
		// Registers are addressed from 4000: register 4005 is element 5 of the block last read for
		// that controller.
		return STEROWNIKI[ster].Rejestry[rejestr-USERSterownik.PIERWSZY_REJESTR];
	}

	public void AddRozkaz(USERRozkaz rozkaz)
	{
		Rozkazy.add(rozkaz);
	}

	public void run()
	{
		while(!ZamknijPolaczenieTCP)
		{
			try
			{
				// Idles in 100 ms steps until a login is requested.
				if(CzekajPoZamknieciuPolaczenia)
				{
					Thread.sleep(100);
					continue;
				}
				// Reset before the attempt, so a failed or finished connection waits for the next
				// request instead of reconnecting at once.
				CzekajPoZamknieciuPolaczenia=true;
				if(Logowanie())Cykl();
			}
			catch(Exception ex)
			{
				ApletUSER.log("ERROR USERSystem "+ex);
				ApletUSER.LabelStatus.setText("Przerwane po\u0142\u0105czenie z serwerem "+Adres);
			}
			// Runs after success, failure or exception alike, so every pass starts without a
			// socket.
			Rozlaczenie();
		}
		ApletUSER.log("USERSystem koniec");
	}

	//polaczenie z serwerem i logowanie do sterownika
	boolean Logowanie() throws Exception
	{
		// Tries the addresses in order and stops at the first that connects within 5000 ms;
		// Gniazdo is null here because Rozlaczenie cleared it.
		for(int i=0;i<Adresy.length&&Gniazdo==null;i++)
		{
			try
			{
				Socket gniazdo=new Socket();
				gniazdo.connect(new InetSocketAddress(Adresy[i],Port),5000);
				Gniazdo=gniazdo;
				Adres=Adresy[i];
			}
			catch(Exception ex)
			{
				ApletUSER.log("Brak polaczenia z "+Adresy[i]+" "+ex);
			}
		}
		if(Gniazdo==null)
		{
			ApletUSER.LabelStatus.setText("Brak po\u0142\u0105czenia z serwerem");
			return false;
		}
		// The output stream is created and flushed first, because the ObjectInputStream
		// constructor blocks until the peer's stream header arrives; if both sides opened input
		// first they would wait on each other.
		Wyjscie=new ObjectOutputStream(Gniazdo.getOutputStream());
		Wyjscie.flush();
		Wejscie=new ObjectInputStream(Gniazdo.getInputStream());
		Object odp=Zapytanie("LOGIN",ApletUSER.NazwaSterownika,ApletUSER.UzytkownikSterownika,ApletUSER.HasloUzytkownika);
		// Any reply other than an Integer is shown as the reason for failure, and run then closes
		// the socket.
		if(!(odp instanceof Integer))
		{
			ApletUSER.LabelStatus.setText(""+odp);
			return false;
		}
		UPRAWNIENIA=(Integer)odp;
		ApletUSER.PanelLogowania.setVisible(false);
		ApletUSER.PanelGlowny.setVisible(true);
		ApletUSER.PanelKlawiszy.Aktywacja();
		ApletUSER.LabelStatus.setText("Zalogowano do sterownika "+ApletUSER.NazwaSterownika);
		ApletUSER.OdczytListyTemperatur();
		return true;
	}

	//cykl odczytu rejestrow i wysylania rozkazow
	void Cykl() throws Exception
	{
		// Starts the chart timer, so the first periodic chart refresh comes about 60 s after
		// login.
		long wykresy=System.currentTimeMillis();
		while(!ZamknijPolaczenieTCP)
		{
			while(!Rozkazy.isEmpty())Wykonaj(Rozkazy.remove(0));
			// The reply array replaces the controller's whole block, so its length follows
			// whatever the server sends.
			for(int i=0;i<LiczbaSterownikow;i++)STEROWNIKI[i].Rejestry=(int[])Zapytanie("ODCZYT");
			OstatniOdczyt=new Date();
			for(APParUSER parametr:Parametry)parametr.Odswiez();
			ApletUSER.AktualizacjaKomponentow();
			ApletUSER.AktualizacjaProgramow();
			ApletUSER.AktualizacjaPaneli();
			ApletUSER.DodatkoweRozkazy();
			if(!ApletUSER.TRYB_BASIC)ApletUSER.drawWizualPanel();
			if(System.currentTimeMillis()-wykresy>=60000)
			{
				wykresy=System.currentTimeMillis();
				ApletUSER.AktualizacjaWykresow(true);
			}
			// One cycle takes about a second plus the time spent on requests.
			Thread.sleep(1000);
		}
	}

	//wykonanie rozkazu z kolejki
	void Wykonaj(USERRozkaz rozkaz) throws Exception
	{
		// The register travels in Funkcja and the value as text in Dane. A non-numeric Dane throws
		// NumberFormatException, which ends the connection through the catch in run.
		if(rozkaz.Typ==USERRozkaz.ZAPIS)
		{
			Object odp=Zapytanie("ZAPIS",rozkaz.Funkcja,Integer.valueOf(rozkaz.Dane));
			// A String reply is shown to the user; any other reply is ignored.
			if(odp instanceof String)ApletUSER.LabelStatus.setText((String)odp);
		}
		if(rozkaz.Typ==200)
		{
			Object odp=Zapytanie("SQL",rozkaz.Dane,rozkaz.Parametry);
			if(odp instanceof CachedRowSet)
			{
				// Holding the rowset's monitor keeps code that synchronizes on it from reading
				// while release empties it and populate copies in the new rows.
				synchronized(GLOBAL_CRS)
				{
					GLOBAL_CRS.release();
					GLOBAL_CRS.populate((CachedRowSet)odp);
				}
				// The handler runs on this worker thread after the lock is released, not on the
				// Swing event thread.
				ApletUSER.ObslugaFunkcjiDB(rozkaz.Funkcja);
			}
			else
			{
				ApletUSER.log("ERROR zapytanie "+rozkaz.Funkcja+" "+odp);
				ApletUSER.LabelStatus.setText("B\u0142\u0105d odczytu z bazy danych: "+odp);
			}
		}
	}

	Object Zapytanie(Object... zapytanie) throws Exception
	{
		// reset clears the stream's table of objects already written, so a changed object in a
		// later request is sent in full rather than as a back-reference.
		Wyjscie.writeObject(zapytanie);
		Wyjscie.flush();
		Wyjscie.reset();
		// Blocks until the server answers; no read timeout is set on the socket.
		return Wejscie.readObject();
	}

	void Rozlaczenie()
	{
		try
		{
			if(Gniazdo!=null)Gniazdo.close();
		}
		catch(Exception ex)
		{
			ApletUSER.log("ERROR Rozlaczenie "+ex);
		}
		// Cleared even if close failed, so the next Logowanie always opens a new socket.
		Gniazdo=null;
	}
}
