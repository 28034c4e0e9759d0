/*
 * A row keeps two values apart: the raw value last read from the server's register cache
 * (Wartosc), and the text shown for it. Odswiez reads the raw value and shows it through Tekst.
 * User input goes through Wpis or Wybor to Zapis, which checks whether the row is editable and in
 * range and then queues a register write. The displayed value changes only on a later Odswiez.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;

import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Jeden parametr sterownika jako wiersz: nazwa, wartosc, jednostka. Format 0: surowa liczba,
 * 1: surowa/10, 2: surowa/100, 3: dwie cyfry (pola czasu). Wersja z lista pokazuje tekst
 * wartosci. Wartosc wpisana przez uzytkownika idzie do kolejki rozkazow jako zapis rejestru.
 */
public class APParUSER extends JPanel
{
	public static Color K_OPIS_PAR=new Color(0,0,128);
	public static Font FONT_OPIS_PAR=new Font("Arial",Font.PLAIN,ApletUSER.FONT_PAR_SIZE);
	public static final int ROZ_NAZWY_W=200;
	public static final int ROZ_WARTOSCI_W=90;
	/**
	 * Value fields and the name label use this height minus 4.
	 */
	public static final int ROZ_WIERSZA_H=26;

	public int Sterownik;
	public int Rejestr;
	/**
	 * Marks a service parameter, which only service mode may change (see Edytowalny).
	 */
	boolean Serwis;
	boolean Edycja;
	String Nazwa;
	String Help="";
	int Min;
	int Max;
	int Format;
	/**
	 * Paired by index with Teksty: Teksty[i] is shown for the raw value Wartosci[i]. A non-null
	 * Teksty also turns off the range check in Zapis.
	 */
	int[] Wartosci;
	String[] Teksty;
	/**
	 * False greys out the whole row and blocks edits.
	 */
	boolean Status=true;
	/**
	 * Last raw value from the cache; rejected input is put back to this value, and Wybor compares
	 * against it.
	 */
	int Wartosc;
	/**
	 * True while Odswiez sets the list selection, so that programmatic change is not taken as a
	 * user choice.
	 */
	boolean Odswiezanie=false;
	JLabel LabelNazwa;
	JLabel LabelJednostka;
	/**
	 * A JComboBox, a JTextField or a JLabel, chosen in Wiersz; later casts depend on that choice.
	 */
	JComponent PoleWartosci;

	public APParUSER(int ster,boolean serwis,boolean edycja,boolean opis,String nazwa,String jednostka,int rejestr,int min,int max,int format)
	{
		this(ster,serwis,edycja,opis,nazwa,jednostka,rejestr,min,max,format,null,null);
	}

	public APParUSER(int ster,boolean serwis,boolean edycja,boolean opis,String nazwa,int[] wartosci,String[] teksty,int rejestr)
	{
		// Min, Max and Format stay 0 here because list rows are shown through Teksty and are not
		// range-checked.
		this(ster,serwis,edycja,opis,nazwa,"",rejestr,0,0,0,wartosci,teksty);
	}

	APParUSER(int ster,boolean serwis,boolean edycja,boolean opis,String nazwa,String jednostka,int rejestr,int min,int max,int format,int[] wartosci,String[] teksty)
	{
		Sterownik=ster;
		Serwis=serwis;
		Edycja=edycja;
		Nazwa=nazwa;
		Rejestr=rejestr;
		Min=min;
		Max=max;
		Format=format;
		Wartosci=wartosci;
		Teksty=teksty;
		Wiersz(opis,jednostka);
	}

	//budowa wiersza parametru
	void Wiersz(boolean opis,String jednostka)
	{
		setLayout(new FlowLayout(FlowLayout.LEFT,3,1));
		setBackground(ApletUSER.KOLOR_TLA);
		setAlignmentX(LEFT_ALIGNMENT);
		if(opis)
		{
			LabelNazwa=new JLabel(Nazwa);
			LabelNazwa.setFont(FONT_OPIS_PAR);
			LabelNazwa.setForeground(K_OPIS_PAR);
			LabelNazwa.setPreferredSize(new Dimension(ROZ_NAZWY_W,ROZ_WIERSZA_H-4));
			add(LabelNazwa);
		}
		// A list row that is not editable falls through to a plain label, which still shows the
		// mapped text.
		if(Edycja&&Teksty!=null)
		{
			JComboBox<String> lista=new JComboBox<String>(Teksty);
			lista.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					Wybor();
				}
			});
			PoleWartosci=lista;
		}
		else if(Edycja)
		{
			JTextField pole=new JTextField();
			pole.setHorizontalAlignment(JTextField.RIGHT);
			pole.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					Wpis();
				}
			});
			PoleWartosci=pole;
		}
		else PoleWartosci=new JLabel("",JLabel.RIGHT);
		PoleWartosci.setFont(FONT_OPIS_PAR);
		// The value field is 130 wide for list rows, 90 with a name label and 30 without one.
		int w=Teksty!=null?ROZ_WARTOSCI_W+40:opis?ROZ_WARTOSCI_W:30;
		PoleWartosci.setPreferredSize(new Dimension(w,ROZ_WIERSZA_H-4));
		add(PoleWartosci);
		LabelJednostka=new JLabel(jednostka);
		LabelJednostka.setFont(FONT_OPIS_PAR);
		add(LabelJednostka);
		// Keeps the row from stretching past its natural size in layouts that honour maximum
		// sizes.
		setMaximumSize(getPreferredSize());
		Podpowiedz();
	}

	//podpowiedz: tekst pomocy, a bez opisu nazwa parametru
	void Podpowiedz()
	{
		// Help text wins. Without help and without a name label, the name itself becomes the
		// tooltip, and an empty result removes the tooltip.
		String tekst=Help.equals("")&&LabelNazwa==null?Nazwa:Help;
		setToolTipText(tekst.equals("")?null:tekst);
		PoleWartosci.setToolTipText(getToolTipText());
	}

	public void setHelp(String help)
	{
		Help=help;
		Podpowiedz();
	}

	public void setStatus(boolean status)
	{
		Status=status;
		Odswiez();
	}

	/**
	 * The bounds are raw values, e.g. 50..300 for 5.0..30.0 in format 1; the field is not
	 * refreshed.
	 */
	public void setZakres(int min,int max)
	{
		Min=min;
		Max=max;
	}

	int Dzielnik()
	{
		if(Format==1)return 10;
		if(Format==2)return 100;
		return 1;
	}

	//tekst wartosci surowej wg formatu lub listy
	public String Tekst(int wartosc)
	{
		if(Teksty!=null)
		{
			// A raw value missing from Wartosci is shown as the bare number.
			for(int i=0;i<Wartosci.length;i++)
				if(Wartosci[i]==wartosc)return Teksty[i];
			return ""+wartosc;
		}
		if(Format==3)return String.format("%02d",wartosc);
		if(Format==0)return ""+wartosc;
		// Locale.ROOT keeps a dot as the decimal separator: raw -25 in format 1 gives "-2.5", and
		// raw 175 in format 2 gives "1.75".
		return String.format(Locale.ROOT,Format==1?"%.1f":"%.2f",(double)wartosc/Dzielnik());
	}

	//zmiana przez uzytkownika: parametr czynny, do edycji, serwisowy tylko w trybie serwisu
	boolean Edytowalny()
	{
		return Status&&Edycja&&(!Serwis||ApletUSER.TrybSerwis());
	}

	//odswiezenie wartosci z odczytanego bloku rejestrow
	public void Odswiez()
	{
		try
		{
			Wartosc=ApletUSER.SerwerMDB.getValue(Sterownik,Rejestr);
			Odswiezanie=true;
			// A focused text field and a list with its popup open are left alone, so a refresh
			// does not overwrite what the user is entering.
			if(PoleWartosci instanceof JLabel)((JLabel)PoleWartosci).setText(Tekst(Wartosc));
			else if(PoleWartosci instanceof JTextField)
			{
				if(!PoleWartosci.isFocusOwner())((JTextField)PoleWartosci).setText(Tekst(Wartosc));
			}
			else if(!((JComboBox<?>)PoleWartosci).isPopupVisible())
				((JComboBox<?>)PoleWartosci).getModel().setSelectedItem(Tekst(Wartosc));
			Odswiezanie=false;
			// Editable rows are enabled only when Edytowalny allows; read-only rows follow Status
			// alone.
			PoleWartosci.setEnabled(Edycja?Edytowalny():Status);
			if(LabelNazwa!=null)LabelNazwa.setEnabled(Status);
			LabelJednostka.setEnabled(Status);
		}
		catch(Exception ex)
		{
			// The flag is reset here too, so a failed refresh does not leave Wybor ignoring the
			// user.
			Odswiezanie=false;
			ApletUSER.log("ERROR Odswiez "+Nazwa+" "+ex);
		}
	}

	//wpis wartosci w pole
	void Wpis()
	{
		String tekst=((JTextField)PoleWartosci).getText().trim();
		try
		{
			// A comma is accepted as the decimal mark, and the value is scaled and rounded: "21,5"
			// in format 1 gives 215.
			int wartosc=(int)Math.round(Double.parseDouble(tekst.replace(',','.'))*Dzielnik());
			Zapis(wartosc);
		}
		catch(NumberFormatException ex)
		{
			// The field goes back to the last read value, so the invalid text does not stay on
			// screen.
			ApletUSER.LabelStatus.setText("Nieprawid\u0142owa warto\u015b\u0107 "+tekst+" parametru "+Nazwa);
			((JTextField)PoleWartosci).setText(Tekst(Wartosc));
		}
	}

	//wybor wartosci z listy
	void Wybor()
	{
		int indeks=((JComboBox<?>)PoleWartosci).getSelectedIndex();
		// Ignores events raised by a refresh, an empty selection, and a choice equal to the
		// current value.
		if(Odswiezanie||indeks<0||Wartosci[indeks]==Wartosc)return;
		Zapis(Wartosci[indeks]);
	}

	//sprawdzenie zakresu i zapis do kolejki rozkazow
	void Zapis(int wartosc)
	{
		// Without edit rights the input is dropped without a message.
		if(!Edytowalny())return;
		// Only numeric rows are range-checked, and the message prints the bounds through Tekst: 60
		// against 5-50 is refused.
		if(Teksty==null&&(wartosc<Min||wartosc>Max))
		{
			ApletUSER.LabelStatus.setText("Warto\u015b\u0107 "+Tekst(wartosc)+" parametru "+Nazwa+" spoza zakresu "+Tekst(Min)+" - "+Tekst(Max));
			((JTextField)PoleWartosci).setText(Tekst(Wartosc));
			return;
		}
		// Wartosc is not changed here; the row shows the new value only after a later Odswiez
		// reads it from the cache.
		ApletUSER.SerwerMDB.AddRozkaz(new USERRozkaz(Sterownik,USERRozkaz.ZAPIS,Rejestr,""+wartosc));
		ApletUSER.LabelStatus.setText("Zapis: "+Nazwa+" = "+Tekst(wartosc));
	}
}
