/*
 * Collects the controller name, user name and password, and checks that none of them is empty. If
 * all are present, it copies them into static fields of ApletUSER and hands over to
 * ApletUSER.ZmianaSterownika. USERSystem.Logowanie later sends those same fields in its LOGIN
 * request. Pressing the login button or Enter in the password field runs the same check. When a
 * field is blank, only the status line changes and nothing is stored.
 */
import java.awt.Dimension;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

/**
 * Panel logowania: nazwa sterownika, uzytkownik i haslo.
 */
public class JPanelLogowania extends JPanel
{
	JTextField PoleSterownika=new JTextField(16);
	JTextField PoleUzytkownika=new JTextField(16);
	JPasswordField PoleHasla=new JPasswordField(16);
	JButton KL_ZALOGUJ=new JButton("Zaloguj");

	public JPanelLogowania()
	{
		setMaximumSize(new Dimension(ApletUSER.ROZ_PGL_W,ApletUSER.ROZ_PGL_H));
		setMinimumSize(new Dimension(ApletUSER.ROZ_PGL_W,ApletUSER.ROZ_PGL_H));
		setPreferredSize(new Dimension(ApletUSER.ROZ_PGL_W,ApletUSER.ROZ_PGL_H));
		setLayout(new GridBagLayout());
		setBackground(ApletUSER.KOLOR_TLA);
		setBorder(new TitledBorder(null,"Logowanie",TitledBorder.DEFAULT_JUSTIFICATION,TitledBorder.DEFAULT_POSITION,ApletUSER.FONT_OPIS,ApletUSER.K_OPIS));
		// Four rows of two cells, labels on the left and fields on the right; the empty label
		// fills the left cell of the last row so the button sits under the fields.
		JPanel formularz=new JPanel(new GridLayout(4,2,8,8));
		formularz.setBackground(ApletUSER.KOLOR_TLA);
		formularz.add(new JLabel("Sterownik"));
		formularz.add(PoleSterownika);
		formularz.add(new JLabel("U\u017cytkownik"));
		formularz.add(PoleUzytkownika);
		formularz.add(new JLabel("Has\u0142o"));
		formularz.add(PoleHasla);
		formularz.add(new JLabel(""));
		formularz.add(KL_ZALOGUJ);
		add(formularz);
		ActionListener logowanie=new ActionListener()
		{
			public void actionPerformed(ActionEvent e)
			{
				Logowanie();
			}
		};
		KL_ZALOGUJ.addActionListener(logowanie);
		// Enter in the password field submits the form just as the button does.
		PoleHasla.addActionListener(logowanie);
	}

	void Logowanie()
	{
		String sterownik=PoleSterownika.getText().trim();
		String uzytkownik=PoleUzytkownika.getText().trim();
		// The password is not trimmed, unlike the other two fields, so leading or trailing spaces
		// count as part of it.
		String haslo=new String(PoleHasla.getPassword());
		if(sterownik.equals("")||uzytkownik.equals("")||haslo.equals(""))
		{
			ApletUSER.LabelStatus.setText("Podaj nazw\u0119 sterownika, u\u017cytkownika i has\u0142o");
			return;
		}
		// These fields must be set before ZmianaSterownika runs, because USERSystem.Logowanie
		// reads them when it builds its LOGIN request.
		ApletUSER.NazwaSterownika=sterownik;
		ApletUSER.UzytkownikSterownika=uzytkownik;
		ApletUSER.HasloUzytkownika=haslo;
		ApletUSER.LabelStatus.setText("Logowanie do sterownika "+sterownik+"...");
		ApletUSER.ZmianaSterownika();
	}
}
