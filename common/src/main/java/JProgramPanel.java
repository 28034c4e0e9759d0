/*
 * Lays out a daily-program panel. Column one holds the circuit and day selectors, then interval
 * rows and the copy parameter in the order the Add methods are called. Column two holds a 24-hour
 * bar. Parameters are looked up by index in ApletUSER.SerwerMDB, so they must be registered before
 * the panel is built. The bar changes only when something calls Pasek.setValue.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Graphics;

import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Panel programow dobowych: wybor obwodu i dnia, przedzialy I i II (hh : mm - hh : mm),
 * kopiowanie programu i pasek doby z zaznaczonymi przedzialami.
 */
public class JProgramPanel extends JParamPanel
{
	public Pasek OknoProgramu=new Pasek();

	public JProgramPanel(int Numer,String Nazwa,boolean Serwis,boolean Kolumny,int parObw,int parDzien)
	{
		super(Numer,Serwis,Kolumny,Nazwa);
		Kolumna1.add(ApletUSER.SerwerMDB.getParametr(parObw));
		Kolumna1.add(ApletUSER.SerwerMDB.getParametr(parDzien));
		Kolumna2.add(OknoProgramu);
	}

	public void AddPrzedzial1(int godz1,int min1,int godz2,int min2)
	{
		Przedzial("Przedzia\u0142 I",godz1,min1,godz2,min2);
	}

	public void AddPrzedzial2(int godz1,int min1,int godz2,int min2)
	{
		Przedzial("Przedzia\u0142 II",godz1,min1,godz2,min2);
	}

	//wiersz przedzialu z czterech parametrow
	void Przedzial(String nazwa,int godz1,int min1,int godz2,int min2)
	{
		JPanel wiersz=new JPanel(new FlowLayout(FlowLayout.LEFT,0,0));
		wiersz.setBackground(ApletUSER.KOLOR_TLA);
		wiersz.setAlignmentX(LEFT_ALIGNMENT);
		JLabel opis=new JLabel(nazwa);
		opis.setFont(APParUSER.FONT_OPIS_PAR);
		opis.setForeground(APParUSER.K_OPIS_PAR);
		// The label is half of ROZ_NAZWY_W wide and four pixels lower than a parameter row, so it
		// lines up with the four value fields beside it.
		opis.setPreferredSize(new Dimension(APParUSER.ROZ_NAZWY_W/2,APParUSER.ROZ_WIERSZA_H-4));
		wiersz.add(opis);
		wiersz.add(ApletUSER.SerwerMDB.getParametr(godz1));
		wiersz.add(ApletUSER.SerwerMDB.getParametr(min1));
		wiersz.add(new JLabel("-"));
		wiersz.add(ApletUSER.SerwerMDB.getParametr(godz2));
		wiersz.add(ApletUSER.SerwerMDB.getParametr(min2));
		// Capping the maximum at the preferred size stops the column's BoxLayout from stretching
		// the row.
		wiersz.setMaximumSize(wiersz.getPreferredSize());
		Kolumna1.add(wiersz);
	}

	public void AddKopiowanie(int par)
	{
		Kolumna1.add(ApletUSER.SerwerMDB.getParametr(par));
	}

	/**
	 * Pasek 24 godzin; zaznaczone godziny od h1 do h2 i od h3 do h4.
	 */
	public static class Pasek extends JPanel
	{
		/**
		 * Boundaries h1, h2, h3, h4; they are all zero until setValue is called, which marks no
		 * hour.
		 */
		int[] Godziny=new int[4];

		Pasek()
		{
			setBackground(ApletUSER.KOLOR_TLA);
			setAlignmentX(LEFT_ALIGNMENT);
			setPreferredSize(new Dimension(ApletUSER.ROZ_PGRAF_W/3-20,60));
			setMaximumSize(getPreferredSize());
		}

		public void setValue(int h1,int h2,int h3,int h4)
		{
			Godziny=new int[]{h1,h2,h3,h4};
			repaint();
		}

		public boolean Zaznaczona(int godzina)
		{
			// Half-open ranges: with 6, 10, 18, 22 the hours 6 to 9 and 18 to 21 are marked, while
			// 10 and 22 are not. When an end is not above its start, that interval marks nothing.
			return godzina>=Godziny[0]&&godzina<Godziny[1]||godzina>=Godziny[2]&&godzina<Godziny[3];
		}

		protected void paintComponent(Graphics g)
		{
			super.paintComponent(g);
			// Integer division: a width of 250 gives (250-10)/24 = 10 pixels per hour, and the
			// leftover pixels stay blank on the right.
			int szerokosc=(getWidth()-10)/24;
			for(int godzina=0;godzina<24;godzina++)
			{
				int x=5+godzina*szerokosc;
				g.setColor(Zaznaczona(godzina)?Color.orange:Color.lightGray);
				// One pixel less than the slot width leaves a thin gap between neighbouring hours.
				g.fillRect(x,5,szerokosc-1,25);
				g.setColor(Color.black);
				// Hours 0, 3, 6 and so on up to 21 are labelled below their cells.
				if(godzina%3==0)g.drawString(""+godzina,x,45);
			}
		}
	}
}
