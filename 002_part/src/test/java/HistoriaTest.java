import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Historia 002: zapis CSV (207) dluzszy niz limit czasu funkcji bazy.
 */
class HistoriaTest
{
	@Test
	void zapisCSVPoLimicieCzasuToBlad(@TempDir Path katalog) throws Exception
	{
		// Log in to the "strefy" controller through Acmetherm before the shared scenario.
		Aplet.Logowanie(new Acmetherm(),"strefy","jan","jan123");
		Aplet.ZapisCSVPoLimicieCzasu(katalog);
	}
}
