/**
 * Podstawa paneli wykresow (takze panelu termometrow).
 */
public class JWykresPanel extends JParamPanel
{
	/**
	 * This class adds nothing to JParamPanel; it only gives the chart panels a common type.
	 */
	public JWykresPanel(int Numer,boolean Serwis,boolean Kolumny,String Nazwa)
	{
		super(Numer,Serwis,Kolumny,Nazwa);
	}
}
