/*
 * Monthly average panel. The chosen temperature and the yyyy-MM field build a grouped query of
 * per-day averages, queued as a type-200 command with function 202. When USERSystem has loaded the
 * result into GLOBAL_CRS, AktualizacjaDB turns it into a bar chart with one bar per day. The
 * choice box stays empty until AktualizacjaListy fills it, and until then Aktualizacja sends
 * nothing.
 */
import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTextField;

import org.jfree.chart.ChartFactory;
import org.jfree.chart.ChartPanel;
import org.jfree.data.category.DefaultCategoryDataset;

/**
 * Srednie dobowe jednej wybranej temperatury w wybranym miesiacu (202).
 */
public class JWykresSrednichPanel extends JWykresPanel
{
	JComboBox<String> ListaTemperatur=new JComboBox<String>();
	/**
	 * Starts on the current month.
	 */
	JTextField PoleMiesiaca=new JTextField(new SimpleDateFormat("yyyy-MM").format(new Date()),6);
	JButton KL_ODCZYT=new JButton("Odczyt");
	ChartPanel Wykres=new ChartPanel(null);

	public JWykresSrednichPanel(int Numer,boolean Serwis,boolean Kolumny,String Nazwa)
	{
		super(Numer,Serwis,Kolumny,Nazwa);
		setLayout(new BorderLayout());
		Sterowanie.add(ListaTemperatur);
		Sterowanie.add(PoleMiesiaca);
		Sterowanie.add(KL_ODCZYT);
		add(Sterowanie,BorderLayout.NORTH);
		add(Wykres,BorderLayout.CENTER);
		KL_ODCZYT.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				Aktualizacja(true);
			}
		});
	}

	//lista temperatur z odczytu 205
	public void AktualizacjaListy(String[] temperatury,int liczba)
	{
		// Only the first liczba names are copied, so a larger reused array can be passed; liczba
		// must not exceed its length.
		ListaTemperatur.removeAllItems();
		for(int i=0;i<liczba;i++)ListaTemperatur.addItem(temperatury[i]);
	}

	public void Aktualizacja(boolean Odswiez)
	{
		// The month is parsed before Odswiez is checked, so an invalid month sets the status text
		// even when no refresh was asked for.
		Date miesiac=Data(PoleMiesiaca.getText(),"yyyy-MM");
		if(!Odswiez||miesiac==null||ListaTemperatur.getSelectedItem()==null)return;
		// Calendar.add carries into the year, so a month-12 start gives an end in month 1 of the
		// next year; the end bound is exclusive.
		Calendar koniec=Calendar.getInstance();
		koniec.setTime(miesiac);
		koniec.add(Calendar.MONTH,1);
		// The selected name is placed inside AVG as a column name. CAST to DATE groups the rows by
		// calendar day, and ORDER BY 1 sorts by that day.
		String Pytanie="SELECT CAST(czas AS DATE),AVG("+ListaTemperatur.getSelectedItem()+") FROM archiwum_"+ApletUSER.SerwerMDB.STEROWNIKI[ApletUSER.STER].Typ
				+" WHERE sterownik=? AND czas>=? AND czas<? GROUP BY CAST(czas AS DATE) ORDER BY 1";
		ApletUSER.SerwerMDB.AddRozkaz(new USERRozkaz(ApletUSER.STER,200,202,Pytanie,ApletUSER.NazwaSterownika,
				new Timestamp(miesiac.getTime()),new Timestamp(koniec.getTimeInMillis())));
	}

	//wykres srednich dobowych z wierszy GLOBAL_CRS
	public boolean AktualizacjaDB()
	{
		try
		{
			DefaultCategoryDataset srednie=new DefaultCategoryDataset();
			// Concatenation turns a null selection into the text "null" instead of throwing.
			String nazwa=""+ListaTemperatur.getSelectedItem();
			while(ApletUSER.SerwerMDB.GLOBAL_CRS.next())
				srednie.addValue((Number)ApletUSER.SerwerMDB.GLOBAL_CRS.getObject(2),nazwa,ApletUSER.SerwerMDB.GLOBAL_CRS.getDate(1).toString().substring(8));
			Wykres.setChart(ChartFactory.createBarChart("\u015arednie dobowe "+nazwa+" "+PoleMiesiaca.getText(),"Dzie\u0144","\u00b0C",srednie));
			// The dataset has one column per distinct day, so getColumnCount is the number of days
			// with data.
			ApletUSER.LabelStatus.setText(srednie.getColumnCount()==0?"Brak danych z miesi\u0105ca "+PoleMiesiaca.getText():"\u015arednie dobowe "+nazwa+": "+srednie.getColumnCount()+" dni");
			ApletUSER.SerwerMDB.GLOBAL_CRS.close();
			return true;
		}
		catch(Exception ex)
		{
			ApletUSER.log("ERROR AktualizacjaDB srednie "+ex);
			return false;
		}
	}
}
