public class JZmianyParametrowPanel extends JParamPanel
{
	public JZmianyParametrowPanel(int Numer,boolean Serwis,boolean Kolumny,String Nazwa)
	{
		super(Numer,Serwis,Kolumny,Nazwa);
	}

	public boolean AktualizacjaDB()
	{
		return false;
	}
}
