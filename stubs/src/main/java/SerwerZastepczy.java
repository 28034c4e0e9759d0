import java.io.EOFException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetProvider;

/**
 * Stand-in for the central server, which cannot be had (it commands the controllers and keeps
 * their history). Here it is a plain register store with an H2 in-memory database loaded from
 * serwer.sql. It does not run any controller logic.
 *
 * Each request is an Object[] whose first element is the command, each reply is one object:
 * {"LOGIN", sterownik, uzytkownik, haslo} -> Integer uprawnienia or String message,
 * {"ODCZYT"} -> int[256] with registers 4000..4255,
 * {"ZAPIS", Integer rejestr, Integer wartosc} -> Boolean.TRUE or String message,
 * {"SQL", String zapytanie, Object[] parametry} -> CachedRowSet or String message.
 */
public class SerwerZastepczy
{
	public static final String URL_BAZY = "jdbc:h2:mem:serwer;DB_CLOSE_DELAY=-1";
	public static final int PIERWSZY_REJESTR = 4000;
	public static final int LICZBA_REJESTROW = 256;
	//liczba otwartych polaczen klientow
	public static volatile int AktywnePolaczenia = 0;
	private static boolean Uruchomiony = false;
	private static ServerSocket Gniazdo;

	public static void main(String[] a)
	{
		int port = 9020;
		if (a.length > 0) port = Integer.parseInt(a[0]);
		Uruchom(port);
		try
		{
			//watki serwera sa demonami - watek glowny czeka
			Thread.currentThread().join();
		}
		catch (InterruptedException ex)
		{
			log("koniec pracy");
		}
	}

	// uruchomienie serwera; drugie wywolanie nic nie robi
	public static synchronized void Uruchom(int port)
	{
		if (Uruchomiony) return;
		try
		{
			Gniazdo = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
			//baza zostaje w pamieci po zamknieciu polaczenia (DB_CLOSE_DELAY=-1)
			try (Connection c = DriverManager.getConnection(URL_BAZY); Statement st = c.createStatement())
			{
				st.execute("RUNSCRIPT FROM 'classpath:/serwer.sql' CHARSET 'UTF-8'");
			}
		}
		catch (Exception ex)
		{
			log("ERROR Uruchom " + ex);
			try
			{
				if (Gniazdo != null) Gniazdo.close();
			}
			catch (Exception exc)
			{
				;
			}
			throw new IllegalStateException("Serwer nie uruchomiony: " + ex, ex);
		}
		Uruchomiony = true;
		log("nas\u0142uchuje na 127.0.0.1:" + port);
		Demon(SerwerZastepczy::Nasluch, "SerwerNasluch");
		Demon(SerwerZastepczy::Archiwizacja, "SerwerArchiwum");
	}

	private static void Demon(Runnable r, String nazwa)
	{
		Thread t = new Thread(r, nazwa);
		t.setDaemon(true);
		t.start();
	}

	// przyjmowanie polaczen, jeden watek na polaczenie
	private static void Nasluch()
	{
		while (true)
		{
			try
			{
				final Socket s = Gniazdo.accept();
				ZmienPolaczenia(1);
				log("po\u0142\u0105czenie z " + s.getRemoteSocketAddress());
				Demon(() -> ObslugaKlienta(s), "SerwerKlient");
			}
			catch (Exception ex)
			{
				log("ERROR Nasluch " + ex);
			}
		}
	}

	private static synchronized void ZmienPolaczenia(int zmiana)
	{
		AktywnePolaczenia += zmiana;
	}

	// obsluga jednego klienta: rozkaz - odpowiedz
	private static void ObslugaKlienta(Socket s)
	{
		//zalogowany sterownik i uzytkownik
		String[] login = new String[2];
		try (Socket gn = s; Connection c = DriverManager.getConnection(URL_BAZY))
		{
			ObjectOutputStream wy = new ObjectOutputStream(gn.getOutputStream());
			wy.flush();
			ObjectInputStream we = new ObjectInputStream(gn.getInputStream());
			while (true)
			{
				Object odp = Rozkaz(c, login, we.readObject());
				wy.writeObject(odp);
				wy.flush();
				wy.reset();
			}
		}
		catch (EOFException ex)
		{
			;
		}
		catch (Exception ex)
		{
			log("ERROR ObslugaKlienta " + ex);
		}
		ZmienPolaczenia(-1);
		log("zamkni\u0119to po\u0142\u0105czenie");
	}

	// wykonanie jednego rozkazu, zwraca odpowiedz
	private static Object Rozkaz(Connection c, String[] login, Object o)
	{
		try
		{
			Object[] rozkaz = (Object[]) o;
			String komenda = (String) rozkaz[0];
			if ("LOGIN".equals(komenda)) return Logowanie(c, login, (String) rozkaz[1], (String) rozkaz[2], (String) rozkaz[3]);
			if (login[0] == null) return "Brak zalogowania";
			if ("ODCZYT".equals(komenda)) return Odczyt(c, login[0]);
			if ("ZAPIS".equals(komenda)) return Zapis(c, login[0], login[1], (Integer) rozkaz[1], (Integer) rozkaz[2]);
			if ("SQL".equals(komenda)) return Zapytanie(c, (String) rozkaz[1], (Object[]) rozkaz[2]);
			return "Nieznany rozkaz " + komenda;
		}
		catch (Exception ex)
		{
			log("ERROR Rozkaz " + ex);
			return "B\u0142\u0119dny rozkaz: " + ex;
		}
	}

	// logowanie: poziom uprawnien albo komunikat; nieudane logowanie wylogowuje
	private static Object Logowanie(Connection c, String[] login, String sterownik, String uzytkownik, String haslo) throws SQLException
	{
		login[0] = null;
		login[1] = null;
		Object odp = "B\u0142\u0119dna nazwa sterownika, u\u017cytkownika lub has\u0142o";
		try (PreparedStatement ps = c.prepareStatement("SELECT uprawnienia FROM uzytkownicy WHERE sterownik=? AND uzytkownik=? AND haslo=?"))
		{
			ps.setString(1, sterownik);
			ps.setString(2, uzytkownik);
			ps.setString(3, haslo);
			ResultSet rs = ps.executeQuery();
			if (rs.next())
			{
				login[0] = sterownik;
				login[1] = uzytkownik;
				odp = Integer.valueOf(rs.getInt(1));
			}
		}
		log("logowanie " + uzytkownik + "@" + sterownik + ": " + odp);
		return odp;
	}

	// odczyt bloku rejestrow 4000..4255, brakujace = 0
	private static int[] Odczyt(Connection c, String sterownik) throws SQLException
	{
		int[] w = new int[LICZBA_REJESTROW];
		try (PreparedStatement ps = c.prepareStatement("SELECT rejestr, wartosc FROM wartosci WHERE sterownik=? AND rejestr BETWEEN ? AND ?"))
		{
			ps.setString(1, sterownik);
			ps.setInt(2, PIERWSZY_REJESTR);
			ps.setInt(3, PIERWSZY_REJESTR + LICZBA_REJESTROW - 1);
			ResultSet rs = ps.executeQuery();
			while (rs.next()) w[rs.getInt(1) - PIERWSZY_REJESTR] = rs.getInt(2);
		}
		return w;
	}

	// zapis wartosci rejestru i wpis do tabeli zmian
	private static Object Zapis(Connection c, String sterownik, String uzytkownik, Integer rejestr, Integer wartosc)
	{
		try (PreparedStatement ps = c.prepareStatement("MERGE INTO wartosci KEY(sterownik, rejestr) VALUES(?, ?, ?)");
			PreparedStatement pz = c.prepareStatement("INSERT INTO zmiany VALUES(?, LOCALTIMESTAMP, ?, ?, ?)"))
		{
			ps.setString(1, sterownik);
			ps.setInt(2, rejestr);
			ps.setInt(3, wartosc);
			ps.executeUpdate();
			pz.setString(1, sterownik);
			pz.setString(2, uzytkownik);
			pz.setInt(3, rejestr);
			pz.setInt(4, wartosc);
			pz.executeUpdate();
			log("zapis " + sterownik + " " + rejestr + "=" + wartosc + " (" + uzytkownik + ")");
			return Boolean.TRUE;
		}
		catch (Exception ex)
		{
			log("ERROR Zapis " + ex);
			return "B\u0142\u0105d zapisu: " + ex.getMessage();
		}
	}

	// zapytanie SQL z parametrami, wynik jako CachedRowSet
	private static Object Zapytanie(Connection c, String zapytanie, Object[] parametry)
	{
		try (PreparedStatement ps = c.prepareStatement(zapytanie))
		{
			if (parametry != null)
				for (int i = 0; i < parametry.length; i++) ps.setObject(i + 1, parametry[i]);
			CachedRowSet crs = RowSetProvider.newFactory().createCachedRowSet();
			try (ResultSet rs = ps.executeQuery())
			{
				crs.populate(rs);
			}
			return crs;
		}
		catch (SQLException ex)
		{
			log("ERROR Zapytanie " + ex);
			return ex.getMessage();
		}
	}

	// co minute wiersz archiwum z biezacych wartosci archiwizowanych rejestrow
	private static void Archiwizacja()
	{
		try (Connection c = DriverManager.getConnection(URL_BAZY))
		{
			while (true)
			{
				Thread.sleep(60000);
				try
				{
					List<String[]> ster = new ArrayList<String[]>();
					try (Statement st = c.createStatement(); ResultSet rs = st.executeQuery("SELECT nazwa, typ FROM sterowniki"))
					{
						while (rs.next()) ster.add(new String[] { rs.getString(1), rs.getString(2) });
					}
					for (String[] s : ster) ArchiwizujSterownik(c, s[0], s[1]);
				}
				catch (Exception ex)
				{
					log("ERROR Archiwizacja " + ex);
				}
			}
		}
		catch (Exception ex)
		{
			log("ERROR Archiwizacja " + ex);
		}
	}

	private static void ArchiwizujSterownik(Connection c, String sterownik, String typ) throws SQLException
	{
		//nazwy tabel i kolumn pochodza z bazy - tylko proste identyfikatory
		if (!typ.matches("[A-Za-z0-9_]+")) return;
		List<String> nazwy = new ArrayList<String>();
		List<Object> wartosci = new ArrayList<Object>();
		try (PreparedStatement ps = c.prepareStatement("SELECT r.nazwa, w.wartosc FROM rejestry_" + typ + " r LEFT JOIN wartosci w ON w.sterownik=? AND w.rejestr=r.rejestr WHERE r.archiwizacja=1"))
		{
			ps.setString(1, sterownik);
			ResultSet rs = ps.executeQuery();
			while (rs.next())
			{
				if (!rs.getString(1).matches("[A-Za-z0-9_]+")) continue;
				nazwy.add(rs.getString(1));
				int w = rs.getInt(2);
				wartosci.add(rs.wasNull() ? null : Double.valueOf(w / 10.0));
			}
		}
		String kolumny = "sterownik, czas";
		String znaki = "?, LOCALTIMESTAMP";
		for (String n : nazwy)
		{
			kolumny += ", " + n;
			znaki += ", ?";
		}
		try (PreparedStatement ps = c.prepareStatement("INSERT INTO archiwum_" + typ + "(" + kolumny + ") VALUES(" + znaki + ")"))
		{
			ps.setString(1, sterownik);
			for (int i = 0; i < wartosci.size(); i++) ps.setObject(i + 2, wartosci.get(i));
			ps.executeUpdate();
		}
	}

	public static void log(String msg)
	{
		try
		{
			System.out.println("Serwer " + msg);
		}
		catch (Exception ex)
		{
			;
		}
	}
}
