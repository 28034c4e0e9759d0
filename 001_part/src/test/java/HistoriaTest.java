/*
 * Exercises the time-series and daily-average chart panels against a server holding stored
 * history, after one login that all tests share. Each read sets the fields on the Swing event
 * thread, clicks the read button, and then polls the status label until the expected message
 * appears, because the result arrives later. The assertions then inspect the chart datasets, a CSV
 * file written through the panel's file chooser, and an average computed directly in the database.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.swing.SwingUtilities;

import org.jfree.chart.plot.CategoryPlot;
import org.jfree.data.category.CategoryDataset;
import org.jfree.data.xy.XYDataset;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Historia z bazy serwera: wykres dobowy (201), zapis CSV (207, takze po limicie czasu), srednie
 * dobowe (202).
 */
class HistoriaTest
{
	/**
	 * Set once in Logowanie and read by every test, so the tests depend on that login having
	 * finished.
	 */
	static JWykresCzasowyPanel Wykresy;

	@BeforeAll
	static void Logowanie() throws Exception
	{
		Aplet.Start(new Kasandra());
		Aplet.Zaloguj("kotlownia","jan","jan123");
		Wykresy=ApletUSER.PanelWykresowCzasowych;
		// Clicking before the list holds its 10 entries would leave nothing to select, so the test
		// waits for both the list and the enabled button.
		Aplet.Czekaj("lista temperatur",()->Wykresy.KL_PARAM.isEnabled()&&Wykresy.ListaTemperatur.getModel().getSize()==10);
		Wykresy.KL_PARAM.doClick();
	}

	//odczyt dnia z wybranymi temperaturami i czekanie na komunikat wyniku
	static void Odczyt(String dzien,String komunikat) throws Exception
	{
		// invokeAndWait returns only after the click has run on the event thread, so the request
		// is already queued when the wait below starts.
		SwingUtilities.invokeAndWait(()->
		{
			Wykresy.PoleDnia.setText(dzien);
			// Indices 0 and 3 pick the two series that the chart test expects in this order: tzew,
			// then tco1.
			Wykresy.ListaTemperatur.setSelectedIndices(new int[]{0,3});
			Wykresy.KL_ODCZYT.doClick();
		});
		Aplet.Czekaj(komunikat,()->ApletUSER.LabelStatus.getText().startsWith(komunikat));
	}

	@Test
	void wykresDobowyWybranychTemperatur() throws Exception
	{
		Odczyt("2026-12-01","Wykres dobowy 2026-12-01");
		XYDataset serie=Wykresy.Wykres.getChart().getXYPlot().getDataset();
		assertEquals(2,serie.getSeriesCount());
		assertEquals("tzew",serie.getSeriesKey(0));
		assertEquals("tco1",serie.getSeriesKey(1));
		// 144 points for one day is 24 hours times 6 points per hour.
		assertEquals(144,serie.getItemCount(0));
		// A day without data must still replace the dataset, so the old day's points must not
		// remain.
		Odczyt("2026-11-30","Brak danych z dnia 2026-11-30");
		assertEquals(0,Wykresy.Wykres.getChart().getXYPlot().getDataset().getItemCount(0));
	}

	@Test
	void zapisDniaDoPlikuCSV(@TempDir Path katalog) throws Exception
	{
		Odczyt("2026-12-01","Wykres dobowy");
		File plik=katalog.resolve("dzien.csv").toFile();
		// invokeLater keeps the test thread free while the click opens the chooser, so it can wait
		// for the window and then approve a file.
		SwingUtilities.invokeLater(()->Wykresy.KL_CSV.doClick());
		Aplet.Czekaj("okno pliku",()->Wykresy.OknoPliku.isShowing());
		SwingUtilities.invokeAndWait(()->
		{
			Wykresy.OknoPliku.setSelectedFile(plik);
			Wykresy.OknoPliku.approveSelection();
		});
		Aplet.Czekaj("zapis pliku",()->ApletUSER.LabelStatus.getText().startsWith("Zapisano plik"));
		List<String> wiersze=Files.readAllLines(plik.toPath());
		assertEquals("tzew;tco1;czas",wiersze.get(0));
		// 145 lines are the header plus the 144 points of the day.
		assertEquals(145,wiersze.size());
		// The first data row carries the day's midnight timestamp, so rows run forward from 00:00.
		assertTrue(wiersze.get(1).endsWith(";2026-12-01 00:00:00.0"),wiersze.get(1));
	}

	@Test
	void srednieDoboweWybranejTemperatury() throws Exception
	{
		JWykresSrednichPanel srednie=ApletUSER.PanelWykresowSrednich;
		assertTrue(srednie.KL_PARAM.isEnabled());
		assertEquals(10,srednie.ListaTemperatur.getItemCount());
		SwingUtilities.invokeAndWait(()->
		{
			srednie.KL_PARAM.doClick();
			srednie.ListaTemperatur.setSelectedItem("tco1");
			srednie.PoleMiesiaca.setText("2026-12");
			srednie.KL_ODCZYT.doClick();
		});
		Aplet.Czekaj("srednie",()->ApletUSER.LabelStatus.getText().startsWith("\u015arednie dobowe tco1"));
		CategoryDataset dni=((CategoryPlot)srednie.Wykres.getChart().getPlot()).getDataset();
		// The expected value comes straight from the database: the average of tco1 on 1 December,
		// times 100 and rounded, which compares to two decimal places.
		int srednia=Aplet.Zapytanie("SELECT ROUND(AVG(tco1)*100) FROM archiwum_mr210_sa34 WHERE CAST(czas AS DATE)='2026-12-01'");
		// Category "01" is the first day of the month, and it is scaled and rounded the same way
		// as the SQL side.
		assertEquals(srednia,Math.round(dni.getValue("tco1","01").doubleValue()*100));
	}

	@Test
	void zapisCSVPoLimicieCzasuToBlad(@TempDir Path katalog) throws Exception
	{
		// A shared helper holds the whole scenario, so it can also run with another controller
		// type and name.
		Aplet.ZapisCSVPoLimicieCzasu(katalog);
	}
}
