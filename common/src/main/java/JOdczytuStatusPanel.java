/*
 * Each Aktualizacja call rebuilds the status text from scratch. It shows the server address, the
 * controller name, type and address, the user and permission level, the time of the last read when
 * there is one, and then the controller's whole register block, 16 values per row.
 */
import java.awt.BorderLayout;
import java.awt.Font;
import java.text.SimpleDateFormat;

import javax.swing.JTextArea;

/**
 * Odczyt statusu: dane polaczenia i surowy blok rejestrow sterownika, odswiezane w cyklu,
 * gdy panel jest widoczny.
 */
public class JOdczytuStatusPanel extends JParamPanel
{
	JTextArea Tekst=new JTextArea();

	public JOdczytuStatusPanel(int Numer,boolean Serwis)
	{
		super(Numer,Serwis,false,"Odczyt statusu");
		setLayout(new BorderLayout());
		Tekst.setEditable(false);
		Tekst.setFont(new Font("Monospaced",Font.PLAIN,12));
		add(Tekst,BorderLayout.CENTER);
	}

	public void Aktualizacja(boolean Odswiez)
	{
		USERSystem serwer=ApletUSER.SerwerMDB;
		USERSterownik sterownik=serwer.STEROWNIKI[ApletUSER.STER];
		StringBuilder tekst=new StringBuilder();
		tekst.append("Serwer: "+serwer.Adres+":"+serwer.Port+"\n");
		tekst.append("Sterownik: "+ApletUSER.NazwaSterownika+"  typ: "+sterownik.Typ+"  adres: "+sterownik.Adres+"\n");
		tekst.append("U\u017cytkownik: "+ApletUSER.UzytkownikSterownika+"  uprawnienia: "+serwer.UPRAWNIENIA+"\n");
		// This line is left out until a first read has set OstatniOdczyt.
		if(serwer.OstatniOdczyt!=null)tekst.append("Ostatni odczyt: "+new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(serwer.OstatniOdczyt)+"\n");
		for(int i=0;i<USERSterownik.LICZBA_REJESTROW;i++)
		{
			// Each row starts at a multiple of 16 and is labelled with its first register number,
			// PIERWSZY_REJESTR plus i. Values are right-aligned 7 wide, so the columns line up in
			// the monospaced font.
			if(i%16==0)tekst.append("\n"+(USERSterownik.PIERWSZY_REJESTR+i)+":");
			tekst.append(String.format("%7d",sterownik.Rejestry[i]));
		}
		Tekst.setText(tekst.toString());
	}
}
