/**
 * Jeden sterownik: typ, adres i odczytany blok rejestrow 4000-4255.
 */
public class USERSterownik
{
	public static final int PIERWSZY_REJESTR=4000;
	public static final int LICZBA_REJESTROW=256;
	public String Typ=ApletUSER.TYP_APLIKACJI;
	public int Adres;
	/**
	 * Index = register - PIERWSZY_REJESTR, so registers 4000..4255 map to 0..255.
	 */
	public int[] Rejestry=new int[LICZBA_REJESTROW];

	public USERSterownik(int adres)
	{
		Adres=adres;
	}
}
