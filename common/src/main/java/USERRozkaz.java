/**
 * Rozkaz w kolejce do serwera. Typ 200: zapytanie SQL (Dane), ktorego wynik trafia do
 * GLOBAL_CRS i do ApletUSER.ObslugaFunkcjiDB(Funkcja); Parametry sa wiazane przez serwer.
 * Typ ZAPIS: zapis wartosci Dane do rejestru Funkcja.
 */
public class USERRozkaz
{
	public static final int ZAPIS=100;
	public int Sterownik;
	public int Typ;
	public int Funkcja;
	public String Dane;
	public Object[] Parametry;

	/**
	 * parametry are kept in the order of the ? placeholders. With none given, the array is empty,
	 * not null.
	 */
	public USERRozkaz(int sterownik,int typ,int funkcja,String dane,Object... parametry)
	{
		Sterownik=sterownik;
		Typ=typ;
		Funkcja=funkcja;
		Dane=dane;
		Parametry=parametry;
	}
}
