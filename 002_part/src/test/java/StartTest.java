/*
 * Checks that the zone build shows sixteen panel keys in order, eight of them zone setpoint
 * panels, and that the failure panel sits at index 11.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class StartTest
{
	@Test
	void initBudujeLogowanieKlawiszeIPanele() throws Exception
	{
		Aplet.Start(new Acmetherm());
		Aplet.SprawdzPanele("Stan wej/wyj","Nastawy S1","Nastawy S2","Nastawy S3","Nastawy S4","Nastawy S5","Nastawy S6","Nastawy S7",
				"Nastawy S8","Programy","Wykresy dobowe","Odczyt awarii","Odczyt statusu","Temperatury","\u015arednie","Odczyt zmian");
		assertSame(ApletUSER.PanelAwarii,ApletUSER.Panele[11]);
	}
}
