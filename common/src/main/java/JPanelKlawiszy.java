import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;

/**
 * Kolumna klawiszy KL_PARAM zarejestrowanych paneli, w kolejnosci numerow. Do zalogowania
 * klawisze sa nieczynne; klawisze paneli serwisowych widac tylko w trybie serwisu.
 */
public class JPanelKlawiszy extends JPanel
{
	public JPanelKlawiszy()
	{
		setMaximumSize(new Dimension(ApletUSER.ROZ_PKLAW_W,ApletUSER.ROZ_PKLAW_H));
		setMinimumSize(new Dimension(ApletUSER.ROZ_PKLAW_W,ApletUSER.ROZ_PKLAW_H));
		setPreferredSize(new Dimension(ApletUSER.ROZ_PKLAW_W,ApletUSER.ROZ_PKLAW_H));
		setLayout(new FlowLayout(FlowLayout.CENTER,2,3));
		setBackground(ApletUSER.KOLOR_TLA);
		setBorder(new EtchedBorder(EtchedBorder.LOWERED));
		// Buttons are added in Panele order, so the column follows panel numbers; empty slots are
		// skipped.
		for(JParamPanel panel:ApletUSER.Panele)
		{
			if(panel==null)continue;
			panel.KL_PARAM.setEnabled(false);
			panel.KL_PARAM.setVisible(!panel.Serwis);
			add(panel.KL_PARAM);
		}
	}

	//po zalogowaniu: klawisze czynne, serwisowe wg uprawnien; wykresy czekaja na liste temperatur
	public void Aktywacja()
	{
		for(JParamPanel panel:ApletUSER.Panele)
		{
			if(panel==null)continue;
			panel.KL_PARAM.setEnabled(panel!=ApletUSER.PanelWykresowCzasowych&&panel!=ApletUSER.PanelWykresowSrednich);
			// Only service buttons change visibility here; the others keep the visibility set in
			// the constructor.
			if(panel.Serwis)panel.KL_PARAM.setVisible(ApletUSER.TrybSerwis());
		}
	}
}
