import java.io.File;

import javax.swing.JFileChooser;

public class JWykresCzasowyPanel extends JWykresPanel
{
	public int LiczbaWczytanychTemperatur=0;
	public String TemperaturyWykresowCzasowych="";
	public JFileChooser OknoPliku=new JFileChooser(ApletUSER.KATALOG_ROBOCZY);

	public JWykresCzasowyPanel(int Numer,boolean Serwis,boolean Kolumny,String Nazwa)
	{
		super(Numer,Serwis,Kolumny,Nazwa);
	}

	public void Opis()
	{
	}

	public void Aktualizacja(boolean Odswiez)
	{
	}

	public boolean AktualizacjaDB()
	{
		return false;
	}

	public boolean ZapisCSV_DB(File plik)
	{
		return false;
	}
}
