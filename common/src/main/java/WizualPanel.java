/*
 * Draws a background image scaled to the panel and places parameter components at absolute
 * positions. With no layout manager, each component gets bounds built from its preferred size at
 * its stored point. LadujKomponenty reads the points from the component file, and the Okno dialogs
 * change them. After each change, Ustaw rewrites the whole file from the Komponenty map. The map
 * keeps insertion order, so the file lists components in the order they were first placed.
 */
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.PrintWriter;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.imageio.ImageIO;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Wizualizacja ukladu technologicznego: obraz z pliku i parametry w miejscach zapisanych w pliku
 * komponentow (wiersze "parametr x y"); okna dodawania, przesuwania i usuwania komponentow.
 */
public class WizualPanel extends JPanel
{
	File PlikKomponentow;
	Image Obraz;
	/**
	 * Maps a parameter index to its top-left corner, with one entry per parameter, so placing a
	 * parameter again moves it.
	 */
	Map<Integer,Point> Komponenty=new LinkedHashMap<Integer,Point>();
	Okno OknoDodawania;
	Okno OknoEdycji;

	public WizualPanel(String plikKomponentow,String plikObrazu)
	{
		// With no layout manager, a component shows only with explicit bounds, which Umiesc sets.
		setLayout(null);
		setBackground(ApletUSER.KOLOR_TLA);
		PlikKomponentow=new File(ApletUSER.KatalogRoboczy+plikKomponentow);
		try
		{
			File obraz=new File(ApletUSER.KatalogRoboczy+plikObrazu);
			// A missing file leaves Obraz null and the panel shows only its background colour;
			// ImageIO.read also returns null for a format it cannot read.
			if(obraz.exists())Obraz=ImageIO.read(obraz);
		}
		catch(Exception ex)
		{
			ApletUSER.log("ERROR obraz "+plikObrazu+" "+ex);
		}
	}

	protected void paintComponent(Graphics g)
	{
		super.paintComponent(g);
		// The image is stretched to the current panel size, so its aspect ratio follows the panel.
		if(Obraz!=null)g.drawImage(Obraz,0,0,getWidth(),getHeight(),this);
	}

	//parametry z pliku komponentow w zapisanych miejscach
	public void LadujKomponenty()
	{
		try
		{
			if(!PlikKomponentow.exists())return;
			for(String wiersz:Files.readAllLines(PlikKomponentow.toPath()))
			{
				// Fields split on any run of whitespace; for example, "12 140 60" places parameter
				// 12 at x=140, y=60, and lines without exactly three fields, blank ones included,
				// are skipped.
				String[] pola=wiersz.trim().split("\\s+");
				// A non-numeric field throws and stops loading, while lines already processed stay
				// placed.
				if(pola.length==3)Umiesc(Integer.parseInt(pola[0]),new Point(Integer.parseInt(pola[1]),Integer.parseInt(pola[2])));
			}
		}
		catch(Exception ex)
		{
			ApletUSER.log("ERROR LadujKomponenty "+ex);
		}
	}

	void Umiesc(int parametr,Point miejsce)
	{
		APParUSER komponent=ApletUSER.SerwerMDB.getParametr(parametr);
		// A Swing component has one parent, so adding one already shown elsewhere moves it here.
		add(komponent);
		komponent.setBounds(miejsce.x,miejsce.y,komponent.getPreferredSize().width,komponent.getPreferredSize().height);
		// put replaces any earlier point for the same parameter, so the file keeps one line per
		// parameter.
		Komponenty.put(parametr,miejsce);
		repaint();
	}

	public void OknoDodawaniaKomponentow()
	{
		OknoDodawania=new Okno("Dodawanie komponentu",false);
	}

	public void DialogEditPar()
	{
		OknoEdycji=new Okno("Edycja komponentu",true);
	}

	/**
	 * Male okno: numer parametru, x, y; dodawanie albo przesuwanie i usuwanie.
	 */
	class Okno extends JDialog
	{
		JTextField Parametr=new JTextField(5);
		JTextField X=new JTextField(5);
		JTextField Y=new JTextField(5);
		JButton KL_UMIESC;
		JButton KL_USUN=new JButton("Usu\u0144");

		Okno(String tytul,boolean edycja)
		{
			// A non-modal dialog owned by ApletUSER.Frame, shown as soon as it is built.
			super(ApletUSER.Frame,tytul);
			setLayout(new GridLayout(0,2,4,4));
			add(new JLabel("Parametr"));
			add(Parametr);
			add(new JLabel("X"));
			add(X);
			add(new JLabel("Y"));
			add(Y);
			// Both buttons call Ustaw; edycja chooses this button's label and whether the delete
			// button is added.
			KL_UMIESC=new JButton(edycja?"Przesu\u0144":"Dodaj");
			KL_UMIESC.addActionListener(new ActionListener()
			{
				public void actionPerformed(ActionEvent e)
				{
					Ustaw(Okno.this,true);
				}
			});
			add(KL_UMIESC);
			if(edycja)
			{
				KL_USUN.addActionListener(new ActionListener()
				{
					public void actionPerformed(ActionEvent e)
					{
						Ustaw(Okno.this,false);
					}
				});
				add(KL_USUN);
			}
			pack();
			setVisible(true);
		}
	}

	//umieszczenie lub usuniecie komponentu z okna i zapis pliku komponentow
	void Ustaw(Okno okno,boolean umiesc)
	{
		try
		{
			// The parameter number is parsed first; a bad number goes to the catch, which shows
			// the message and saves nothing.
			int parametr=Integer.parseInt(okno.Parametr.getText().trim());
			if(umiesc)Umiesc(parametr,new Point(Integer.parseInt(okno.X.getText().trim()),Integer.parseInt(okno.Y.getText().trim())));
			else if(Komponenty.remove(parametr)!=null)remove(ApletUSER.SerwerMDB.getParametr(parametr));
			repaint();
			// The whole file is rewritten from the map, one "parameter x y" line per entry, in the
			// format LadujKomponenty reads.
			PrintWriter plik=new PrintWriter(PlikKomponentow);
			for(Map.Entry<Integer,Point> komponent:Komponenty.entrySet())
				plik.println(komponent.getKey()+" "+komponent.getValue().x+" "+komponent.getValue().y);
			plik.close();
			ApletUSER.LabelStatus.setText("Zapisano plik "+PlikKomponentow);
		}
		catch(Exception ex)
		{
			ApletUSER.LabelStatus.setText("Nieprawid\u0142owy komponent: "+ex.getMessage());
		}
	}
}
