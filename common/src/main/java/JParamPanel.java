/*
 * Base of the parameter panels. It fixes each panel to the main graph area size, gives it a titled
 * border, optionally splits it into three vertical box columns, and builds the selector button.
 * Pressing the button shows this panel and hides every other child of ApletUSER.PanelGlowny.
 * Because the constructor writes into ApletUSER.Panele and PanelGlowny, both must already exist
 * when any panel is built. Subclasses fill Kolumna1 to Kolumna3 or the Sterowanie row, and use
 * Data to read date fields.
 */
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.border.TitledBorder;

/**
 * Panel parametrow w panelu glownym, wybierany klawiszem KL_PARAM z panelu klawiszy.
 * Rejestruje sie w ApletUSER.Panele[Numer]; do chwili wyboru jest ukryty.
 */
public class JParamPanel extends JPanel
{
	/**
	 * Index into ApletUSER.Panele; a second panel with the same number replaces the first in that
	 * array but both stay in PanelGlowny.
	 */
	public int Numer;
	/**
	 * When true, JPanelKlawiszy hides this panel's button until service mode is on.
	 */
	public boolean Serwis;
	public JPanel Kolumna1=new JPanel();
	public JPanel Kolumna2=new JPanel();
	public JPanel Kolumna3=new JPanel();
	public JButton KL_PARAM;
	/**
	 * Kept as a field so SetNazwa can retitle the border later without rebuilding it.
	 */
	TitledBorder Ramka;
	//wiersz sterowania paneli odczytu z bazy (data, klawisz odczytu)
	JPanel Sterowanie=new JPanel(new FlowLayout(FlowLayout.LEFT));

	public JParamPanel(int Numer,boolean Serwis,boolean Kolumny,String Nazwa)
	{
		this.Numer=Numer;
		this.Serwis=Serwis;
		setMaximumSize(new Dimension(ApletUSER.ROZ_PGRAF_W,ApletUSER.ROZ_PGRAF_H));
		setMinimumSize(new Dimension(ApletUSER.ROZ_PGRAF_W,ApletUSER.ROZ_PGRAF_H));
		setPreferredSize(new Dimension(ApletUSER.ROZ_PGRAF_W,ApletUSER.ROZ_PGRAF_H));
		setBackground(ApletUSER.KOLOR_TLA);
		Ramka=new TitledBorder(null,Nazwa,TitledBorder.DEFAULT_JUSTIFICATION,TitledBorder.DEFAULT_POSITION,ApletUSER.FONT_OPIS,ApletUSER.K_OPIS);
		setBorder(Ramka);
		Sterowanie.setBackground(ApletUSER.KOLOR_TLA);
		// Without Kolumny the JPanel default layout stays and the three columns are never added to
		// the panel; the chart subclasses set their own layout instead.
		if(Kolumny)
		{
			setLayout(new GridLayout(1,3));
			for(JPanel kolumna:new JPanel[]{Kolumna1,Kolumna2,Kolumna3})
			{
				kolumna.setLayout(new BoxLayout(kolumna,BoxLayout.Y_AXIS));
				kolumna.setBackground(ApletUSER.KOLOR_TLA);
				add(kolumna);
			}
		}
		KL_PARAM=new JButton(Nazwa);
		KL_PARAM.setPreferredSize(new Dimension(ApletUSER.ROZ_KLAW_W,ApletUSER.ROZ_KLAW_H));
		KL_PARAM.setMargin(new Insets(0,0,0,0));
		KL_PARAM.setFont(new Font("Arial",Font.PLAIN,11));
		KL_PARAM.addActionListener(new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				Pokaz();
			}
		});
		// Registration happens here, so a subclass is already in Panele and PanelGlowny before its
		// own constructor body runs.
		ApletUSER.Panele[Numer]=this;
		ApletUSER.PanelGlowny.add(this);
		setVisible(false);
	}

	public void SetNazwa(String Nazwa)
	{
		Ramka.setTitle(Nazwa);
		repaint();
	}

	//pokazanie tylko tego panelu w panelu glownym
	public void Pokaz()
	{
		// The identity check leaves only this panel visible, including any non-panel component
		// that sits in PanelGlowny.
		for(Component panel:ApletUSER.PanelGlowny.getComponents())panel.setVisible(panel==this);
		ApletUSER.PanelGlowny.revalidate();
		ApletUSER.PanelGlowny.repaint();
	}

	//data z pola; blad formatu: komunikat i null
	Date Data(String tekst,String format)
	{
		try
		{
			SimpleDateFormat data=new SimpleDateFormat(format);
			// Strict parsing rejects out-of-range fields, such as day 31 in a 30-day month,
			// instead of rolling them into the next month.
			data.setLenient(false);
			return data.parse(tekst.trim());
		}
		catch(Exception ex)
		{
			ApletUSER.LabelStatus.setText("Nieprawid\u0142owa data "+tekst+", format "+format);
			// Callers treat null as a signal to do nothing; the status line already tells the user
			// which text and format failed.
			return null;
		}
	}
}
