/**
 * Odczyt zmian parametrow z bazy (208): czas, uzytkownik, nazwa parametru zarejestrowanego na
 * zmienionym rejestrze i wartosc w jego formacie.
 */
public class JZmianyParametrowPanel extends JAwariaPanel
{
	/**
	 * Passes function 208, a query over the zmiany table ordered newest first, the empty-result
	 * text and four column headers to JAwariaPanel.
	 */
	public JZmianyParametrowPanel(int Numer,boolean Serwis,boolean Kolumny,String Nazwa)
	{
		super(Numer,Serwis,Kolumny,Nazwa,208,"SELECT czas,uzytkownik,rejestr,wartosc FROM zmiany WHERE sterownik=? AND czas>=? AND czas<? ORDER BY czas DESC",
				"Brak zmian",new String[]{"Czas","U\u017cytkownik","Parametr","Warto\u015b\u0107"});
	}

	/**
	 * Starts from the row JAwariaPanel builds. The third cell becomes the name of the first
	 * current-controller parameter on that register, and the fourth becomes the value formatted by
	 * that parameter. Without a match, the cell reads "rejestr N" and the value cell stays as the
	 * base row left it.
	 */
	Object[] Wiersz() throws Exception
	{
		Object[] wiersz=super.Wiersz();
		int rejestr=ApletUSER.SerwerMDB.GLOBAL_CRS.getInt(3);
		int wartosc=ApletUSER.SerwerMDB.GLOBAL_CRS.getInt(4);
		wiersz[2]="rejestr "+rejestr;
		for(APParUSER parametr:ApletUSER.SerwerMDB.Parametry)
		{
			if(parametr.Rejestr==rejestr&&parametr.Sterownik==ApletUSER.STER)
			{
				wiersz[2]=parametr.Nazwa;
				wiersz[3]=parametr.Tekst(wartosc);
				break;
			}
		}
		return wiersz;
	}
}
