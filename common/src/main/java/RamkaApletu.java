/*
 * Hosts a JApplet inside a JFrame. It installs a stub and context on the applet, adds it to the
 * content pane, then calls init and start from the constructor in that order. Sizing and showing
 * the frame are left to the caller. Closing the window runs stop and then destroy.
 */
import java.applet.Applet;
import java.applet.AppletContext;
import java.applet.AppletStub;
import java.applet.AudioClip;
import java.awt.Image;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;

import javax.swing.JApplet;
import javax.swing.JFrame;

/**
 * Okno, w ktorym aplet dziala jako program: parametry apletu sa brane z wlasciwosci systemu,
 * jego kontekst pokazuje status w ApletUSER.LabelStatus, zamkniecie okna wywoluje stop() i destroy().
 */
public class RamkaApletu extends JFrame
{
	JApplet Aplet;

	//kontekst programu: showStatus pisze w pasku statusu, reszta nic nie robi
	AppletContext Kontekst=new AppletContext()
	{
		public void showStatus(String status)
		{
			ApletUSER.LabelStatus.setText(status);
		}

		public AudioClip getAudioClip(URL adres)
		{
			return null;
		}

		public Image getImage(URL adres)
		{
			return null;
		}

		public Applet getApplet(String nazwa)
		{
			return null;
		}

		public Enumeration<Applet> getApplets()
		{
			return Collections.emptyEnumeration();
		}

		public void showDocument(URL adres)
		{
		}

		public void showDocument(URL adres,String ramka)
		{
		}

		public void setStream(String klucz,InputStream strumien)
		{
		}

		public InputStream getStream(String klucz)
		{
			return null;
		}

		public Iterator<String> getStreamKeys()
		{
			return Collections.emptyIterator();
		}
	};

	public RamkaApletu(JApplet aplet)
	{
		Aplet=aplet;
		// The stub must be set before init, because init may call getParameter; a -Dname=value
		// option on the command line supplies the parameter called name.
		Aplet.setStub(new AppletStub()
		{
			public boolean isActive()
			{
				// Always reports active, since there is no browser page to leave.
				return true;
			}

			public URL getDocumentBase()
			{
				// There is no page or code URL; code calling getDocumentBase or getCodeBase gets
				// null.
				return null;
			}

			public URL getCodeBase()
			{
				return null;
			}

			public String getParameter(String nazwa)
			{
				// A parameter without a matching system property returns null, just as a missing
				// applet parameter would.
				return System.getProperty(nazwa);
			}

			public AppletContext getAppletContext()
			{
				return Kontekst;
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
				// stop runs before destroy, the same order a browser uses when it unloads an
				// applet.
				Aplet.stop();
				Aplet.destroy();
			}
		});
		Aplet.init();
		Aplet.start();
	}
}
