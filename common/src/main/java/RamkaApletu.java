import java.applet.AppletContext;
import java.applet.AppletStub;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.net.URL;

import javax.swing.JApplet;
import javax.swing.JFrame;

/**
 * Okno, w ktorym aplet dziala jako program: parametry apletu sa brane z wlasciwosci systemu,
 * zamkniecie okna wywoluje stop() i destroy().
 */
public class RamkaApletu extends JFrame
{
	JApplet Aplet;

	public RamkaApletu(JApplet aplet)
	{
		Aplet=aplet;
		Aplet.setStub(new AppletStub()
		{
			public boolean isActive()
			{
				return true;
			}

			public URL getDocumentBase()
			{
				return null;
			}

			public URL getCodeBase()
			{
				return null;
			}

			public String getParameter(String nazwa)
			{
				return System.getProperty(nazwa);
			}

			public AppletContext getAppletContext()
			{
				return null;
			}

			public void appletResize(int szerokosc,int wysokosc)
			{
			}
		});
		getContentPane().add(Aplet);
		addWindowListener(new WindowAdapter()
		{
			public void windowClosing(WindowEvent e)
			{
				Aplet.stop();
				Aplet.destroy();
			}
		});
		Aplet.init();
		Aplet.start();
	}
}
