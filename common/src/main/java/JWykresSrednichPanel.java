public class JWykresSrednichPanel extends JWykresPanel
{
	public JWykresSrednichPanel(int Numer,boolean Serwis,boolean Kolumny,String Nazwa)
	{
		super(Numer,Serwis,Kolumny,Nazwa);
	}

	public void AktualizacjaListy(String[] temperatury,int liczba)
	{
	}

	public void Aktualizacja(boolean Odswiez)
	{
	}

	public boolean AktualizacjaDB()
	{
		return false;
	}
}
