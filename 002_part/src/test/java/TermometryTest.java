/*
 * Checks that panel 13 of the zone build holds the thermometers, and that logging in to a
 * controller sets all three to -99.9.
 */
import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

class TermometryTest
{
	@Test
	void zmianaSterownikaCzysciTermometry() throws Exception
	{
		Aplet.Start(new Acmetherm());
		JParamPanel termometry=ApletUSER.Panele[13];
		assertInstanceOf(JWykresPanel.class,termometry);
		assertSame(ApletUSER.thermoTzew.getParent(),termometry.Kolumna1);
		termometry.Pokaz();
		Aplet.Zaloguj("strefy","jan","jan123");
		for(org.jfree.chart.plot.JThermometer termometr:new org.jfree.chart.plot.JThermometer[]{ApletUSER.thermoTzew,ApletUSER.thermoTco,ApletUSER.thermoTwew})
			assertEquals(-99.9,termometr.getValue().doubleValue());
	}
}
