/*
 * Daily chart panel. The day field and the optional list selection build a SELECT over the archive
 * table of the current controller type. That query is queued to SerwerMDB as a type-200 command
 * with function 201 for the chart or 207 for CSV. USERSystem runs it, loads the rows into the
 * shared GLOBAL_CRS and passes the function number to ApletUSER.ObslugaFunkcjiDB. AktualizacjaDB
 * and ZapisCSV_DB each read that rowset once through and close it on success.
 */
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.PrintWriter;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.data.time.Second;
import org.jfree.data.time.TimeSeries;
import org.jfree.data.time.TimeSeriesCollection;

/**
 * Wykresy dobowe: temperatury wybrane z listy wczytanej po zalogowaniu (205), odczyt dnia z
 * archiwum (201) na wykres czasowy i zapis tego dnia do pliku CSV (207).
 */
public class JWykresCzasowyPanel extends JWykresPanel
{
	public int LiczbaWczytanychTemperatur=0;
	//nazwy zakonczone przecinkiem, np. "tzew,tco1,"
	public String TemperaturyWykresowCzasowych="";
	public JFileChooser OknoPliku=new JFileChooser(ApletUSER.KATALOG_ROBOCZY);
	/**
	 * Starts on today's date in the local time zone.
	 */
	JTextField PoleDnia=new JTextField(new SimpleDateFormat("yyyy-MM-dd").format(new Date()),8);
	JList<String> ListaTemperatur=new JList<String>();
	JButton KL_ODCZYT=new JButton("Odczyt");
	JButton KL_CSV=new JButton("Zapis CSV");
	ChartPanel Wykres=new ChartPanel(null);

	public JWykresCzasowyPanel(int Numer,boolean Serwis,boolean Kolumny,String Nazwa)
	{
		super(Numer,Serwis,Kolumny,Nazwa);
		setLayout(new BorderLayout());
		Sterowanie.add(PoleDnia);
		Sterowanie.add(KL_ODCZYT);
		Sterowanie.add(KL_CSV);
		add(Sterowanie,BorderLayout.NORTH);
		JScrollPane lista=new JScrollPane(ListaTemperatur);
		// Fixes the list width at 120 pixels; BorderLayout WEST ignores the zero height and
		// stretches the list vertically.
		lista.setPreferredSize(new Dimension(120,0));
		add(lista,BorderLayout.WEST);
		add(Wykres,BorderLayout.CENTER);
		KL_ODCZYT.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				Aktualizacja(true);
			}
		});
		KL_CSV.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				// The query is queued only after the user approves a target file; cancelling the
				// dialog sends nothing.
				if(OknoPliku.showSaveDialog(JWykresCzasowyPanel.this)==JFileChooser.APPROVE_OPTION)Zapytanie(207);
			}
		});
	}

	//nazwy wczytanych temperatur do wyboru
	public void Opis()
	{
		// split drops trailing empty strings, so the closing comma adds no blank entry; an empty
		// name string still yields one empty item.
		ListaTemperatur.setListData(TemperaturyWykresowCzasowych.split(","));
	}

	public void Aktualizacja(boolean Odswiez)
	{
		// Only a refresh request sends a query; Aktualizacja(false) does nothing.
		if(Odswiez)Zapytanie(201);
	}

	//zapytanie o wiersze dnia dla wybranych temperatur (bez wyboru: wszystkich)
	void Zapytanie(int funkcja)
	{
		// Both branches end with a comma so the list joins directly with czas: selecting tzew and
		// tco1 gives "tzew,tco1," and then "SELECT tzew,tco1,czas ...".
		String temperatury=ListaTemperatur.isSelectionEmpty()?TemperaturyWykresowCzasowych:String.join(",",ListaTemperatur.getSelectedValuesList())+",";
		Date dzien=Data(PoleDnia.getText(),"yyyy-MM-dd");
		// An invalid day queues nothing; Data has already written the reason to the status line.
		if(dzien==null)return;
		// The time column is always last; AktualizacjaDB relies on that when it reads the
		// timestamp from the final column.
		String Pytanie="SELECT "+temperatury+"czas FROM archiwum_"+ApletUSER.SerwerMDB.STEROWNIKI[ApletUSER.STER].Typ
				+" WHERE sterownik=? AND czas>=? AND czas<? ORDER BY czas";
		ApletUSER.SerwerMDB.AddRozkaz(new USERRozkaz(ApletUSER.STER,200,funkcja,Pytanie,ApletUSER.NazwaSterownika,
				new Timestamp(dzien.getTime()),new Timestamp(dzien.getTime()+24*3600*1000L)));
	}

	//wykres czasowy z wierszy GLOBAL_CRS: kolumny temperatur, ostatnia czas
	public boolean AktualizacjaDB()
	{
		try
		{
			// Columns 1 to n-1 become temperature series and column n is czas.
			int kolumny=ApletUSER.SerwerMDB.GLOBAL_CRS.getMetaData().getColumnCount();
			TimeSeriesCollection serie=new TimeSeriesCollection();
			for(int i=1;i<kolumny;i++)serie.addSeries(new TimeSeries(ApletUSER.SerwerMDB.GLOBAL_CRS.getMetaData().getColumnLabel(i).toLowerCase()));
			int wiersze=0;
			while(ApletUSER.SerwerMDB.GLOBAL_CRS.next())
			{
				// Second truncates to whole seconds; two rows in the same second give one point,
				// because addOrUpdate overwrites the earlier value.
				Second czas=new Second(ApletUSER.SerwerMDB.GLOBAL_CRS.getTimestamp(kolumny));
				// The cast to Number throws on a non-numeric column; the catch then logs the error
				// and returns false, leaving the old chart in place.
				for(int i=1;i<kolumny;i++)serie.getSeries(i-1).addOrUpdate(czas,(Number)ApletUSER.SerwerMDB.GLOBAL_CRS.getObject(i));
				wiersze++;
			}
			Wykres.setChart(ChartFactory.createTimeSeriesChart("Temperatury "+PoleDnia.getText(),"Czas","\u00b0C",serie));
			// The row count is taken during the single pass, because the cursor is not rewound
			// afterwards.
			ApletUSER.LabelStatus.setText(wiersze==0?"Brak danych z dnia "+PoleDnia.getText():"Wykres dobowy "+PoleDnia.getText()+": "+wiersze+" odczyt\u00f3w");
			ApletUSER.SerwerMDB.GLOBAL_CRS.close();
			return true;
		}
		catch(Exception ex)
		{
			ApletUSER.log("ERROR AktualizacjaDB wykresy dobowe "+ex);
			return false;
		}
	}

	//zapis wierszy GLOBAL_CRS do pliku CSV z naglowkiem
	public boolean ZapisCSV_DB(File plik)
	{
		try
		{
			int kolumny=ApletUSER.SerwerMDB.GLOBAL_CRS.getMetaData().getColumnCount();
			// Creates or overwrites the chosen file and writes UTF-8 text.
			PrintWriter csv=new PrintWriter(plik,"UTF-8");
			// Header of lowercased labels separated by semicolons, with a newline after the last
			// one, for example "tzew;czas".
			for(int i=1;i<=kolumny;i++)csv.print(ApletUSER.SerwerMDB.GLOBAL_CRS.getMetaData().getColumnLabel(i).toLowerCase()+(i<kolumny?";":"\n"));
			while(ApletUSER.SerwerMDB.GLOBAL_CRS.next())
				for(int i=1;i<=kolumny;i++)csv.print(ApletUSER.SerwerMDB.GLOBAL_CRS.getString(i)+(i<kolumny?";":"\n"));
			csv.close();
			ApletUSER.SerwerMDB.GLOBAL_CRS.close();
			ApletUSER.LabelStatus.setText("Zapisano plik "+plik);
			return true;
		}
		catch(Exception ex)
		{
			ApletUSER.log("ERROR ZapisCSV_DB "+ex);
			ApletUSER.LabelStatus.setText("B\u0142\u0105d zapisu pliku "+plik);
			return false;
		}
	}
}
