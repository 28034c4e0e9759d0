import java.awt.FlowLayout;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.swing.JPanel;

/**
 * Podstawa paneli wykresow (takze panelu termometrow): wiersz sterowania i odczyt daty.
 */
public class JWykresPanel extends JParamPanel
{
	JPanel Sterowanie=new JPanel(new FlowLayout(FlowLayout.LEFT));

	public JWykresPanel(int Numer,boolean Serwis,boolean Kolumny,String Nazwa)
	{
		super(Numer,Serwis,Kolumny,Nazwa);
		Sterowanie.setBackground(ApletUSER.KOLOR_TLA);
	}

	//data z pola; blad formatu: komunikat i null
	Date Data(String tekst,String format)
	{
		try
		{
			SimpleDateFormat data=new SimpleDateFormat(format);
			data.setLenient(false);
			return data.parse(tekst.trim());
		}
		catch(Exception ex)
		{
			ApletUSER.LabelStatus.setText("Nieprawid\u0142owa data "+tekst+", format "+format);
			return null;
		}
	}
}
