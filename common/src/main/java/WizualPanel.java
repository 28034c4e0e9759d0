import javax.swing.JPanel;

public class WizualPanel extends JPanel
{
	public WizualPanel(String plikKomponentow,String plikObrazu)
	{
	}

	public void LadujKomponenty()
	{
	}

	public void OknoDodawaniaKomponentow()
	{
	}

	public void DialogEditPar()
	{
	}
}
