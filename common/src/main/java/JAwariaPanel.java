/*
 * A panel for reading records over a date range: the read button queues a database query through
 * the server, and AktualizacjaDB later fills the table from the shared result cursor and sets the
 * status message. The query text, function number, empty-result message and column headers are
 * constructor arguments, so a subclass reuses the same flow with its own query.
 */
import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;

/**
 * Odczyt awarii sterownika z bazy (209): okres od-do, klawisz odczytu i tabela, najnowsze
 * pierwsze. Podstawa panelu zmian parametrow, ktory podaje wlasne zapytanie i wiersze.
 */
public class JAwariaPanel extends JParamPanel
{
	String Pytanie;
	int Funkcja;
	String Brak;
	/**
	 * Both dates start as today, giving a one-day range.
	 */
	JTextField PoleOd=new JTextField(new SimpleDateFormat("yyyy-MM-dd").format(new Date()),8);
	JTextField PoleDo=new JTextField(PoleOd.getText(),8);
	JButton KL_ODCZYT=new JButton("Odczyt");
	DefaultTableModel Wiersze;

	public JAwariaPanel(int Numer,boolean Serwis,boolean Kolumny,String Nazwa)
	{
		// The query parameters are the controller name, the start and an end that is not included;
		// newest rows come first.
		this(Numer,Serwis,Kolumny,Nazwa,209,"SELECT czas,kod,opis FROM awarie WHERE sterownik=? AND czas>=? AND czas<? ORDER BY czas DESC",
				"Brak awarii",new String[]{"Czas","Kod","Opis"});
	}

	JAwariaPanel(int Numer,boolean Serwis,boolean Kolumny,String Nazwa,int funkcja,String pytanie,String brak,String[] naglowki)
	{
		super(Numer,Serwis,Kolumny,Nazwa);
		Funkcja=funkcja;
		Pytanie=pytanie;
		Brak=brak;
		Wiersze=new DefaultTableModel(naglowki,0);
		setLayout(new BorderLayout());
		Sterowanie.add(new JLabel("Od"));
		Sterowanie.add(PoleOd);
		Sterowanie.add(new JLabel("Do"));
		Sterowanie.add(PoleDo);
		Sterowanie.add(KL_ODCZYT);
		add(Sterowanie,BorderLayout.NORTH);
		JTable tabela=new JTable(Wiersze);
		// The table is shown only, so its rows cannot be edited.
		tabela.setEnabled(false);
		add(new JScrollPane(tabela),BorderLayout.CENTER);
		KL_ODCZYT.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				Odczyt();
			}
		});
	}

	//zapytanie o wiersze okresu, z dniem "do" wlacznie
	void Odczyt()
	{
		Date od=Data(PoleOd.getText(),"yyyy-MM-dd");
		Date koniec=Data(PoleDo.getText(),"yyyy-MM-dd");
		// If either date is null, nothing is queued.
		if(od==null||koniec==null)return;
		ApletUSER.SerwerMDB.AddRozkaz(new USERRozkaz(ApletUSER.STER,200,Funkcja,Pytanie,ApletUSER.NazwaSterownika,
				new Timestamp(od.getTime()),new Timestamp(koniec.getTime()+24*3600*1000L)));
	}

	//wiersz tabeli z biezacego wiersza GLOBAL_CRS
	Object[] Wiersz() throws Exception
	{
		Object[] wiersz=new Object[Wiersze.getColumnCount()];
		// Column 0 is the timestamp formatted to seconds; the other table columns take cursor
		// columns 2 onward unchanged.
		wiersz[0]=new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(ApletUSER.SerwerMDB.GLOBAL_CRS.getTimestamp(1));
		for(int i=1;i<wiersz.length;i++)wiersz[i]=ApletUSER.SerwerMDB.GLOBAL_CRS.getObject(i+1);
		return wiersz;
	}

	public boolean AktualizacjaDB()
	{
		try
		{
			// The table is cleared first, so each read replaces the previous rows instead of
			// adding to them.
			Wiersze.setRowCount(0);
			while(ApletUSER.SerwerMDB.GLOBAL_CRS.next())Wiersze.addRow(Wiersz());
			String okres=" od "+PoleOd.getText()+" do "+PoleDo.getText();
			// The button text serves as the message prefix, e.g. "Odczyt awarii od 2026-12-01 do
			// 2026-12-02: 4".
			ApletUSER.LabelStatus.setText(Wiersze.getRowCount()==0?Brak+okres:KL_PARAM.getText()+okres+": "+Wiersze.getRowCount());
			ApletUSER.SerwerMDB.GLOBAL_CRS.close();
			return true;
		}
		catch(Exception ex)
		{
			// On an exception, any rows added so far stay in the table and false is returned.
			ApletUSER.log("ERROR AktualizacjaDB "+KL_PARAM.getText()+" "+ex);
			return false;
		}
	}
}
