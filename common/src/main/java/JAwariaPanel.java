public class JAwariaPanel extends JParamPanel
{
	public JAwariaPanel(int Numer,boolean Serwis,boolean Kolumny,String Nazwa)
	{
		super(Numer,Serwis,Kolumny,Nazwa);
	}

	public boolean AktualizacjaDB()
	{
		return false;
	}
}
