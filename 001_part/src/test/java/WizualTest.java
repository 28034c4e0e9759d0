/*
 * Runs the visualization mode: each line of grafika.dat is "parameter x y" and places that
 * parameter's row on the visual panel. The add and edit windows then place, move and remove rows,
 * and every change rewrites the file.
 */
import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.Test;

/**
 * Tryb z wizualizacja: komponenty z pliku, dodawanie, przesuwanie i usuwanie z zapisem pliku.
 */
class WizualTest
{
	static File Plik=new File("grafika.dat");

	@Test
	void komponentyWizualizacjiZPliku() throws Exception
	{
		// Parameter 0 is the one the checks below find as R_TZEW, at x 100 and y 50.
		Files.write(Plik.toPath(),List.of("0 100 50"));
		// The static mode flags must be set before Start for the visual panel to be built.
		ApletUSER.TRYB_BASIC=false;
		ApletUSER.TRYB_EDYCJI_APLIKACJI=true;
		Aplet.Start(new Kasandra());
		WizualPanel wizual=ApletUSER.oknoWizual;
		APParUSER tzew=ApletUSER.SerwerMDB.getParametr(ApletUSER.R_TZEW);
		assertSame(wizual,tzew.getParent());
		assertEquals(100,tzew.getX());
		assertEquals(50,tzew.getY());
		SwingUtilities.invokeAndWait(()->
		{
			wizual.OknoDodawania.Parametr.setText(""+ApletUSER.R_TCO1);
			wizual.OknoDodawania.X.setText("600");
			wizual.OknoDodawania.Y.setText("200");
			wizual.OknoDodawania.KL_UMIESC.doClick();
		});
		// Adding appends a line after the existing one, keeping the file order.
		assertEquals(List.of("0 100 50",ApletUSER.R_TCO1+" 600 200"),Files.readAllLines(Plik.toPath()));
		assertSame(wizual,ApletUSER.SerwerMDB.getParametr(ApletUSER.R_TCO1).getParent());
		SwingUtilities.invokeAndWait(()->
		{
			// Moving parameter 0 and removing R_TCO1 run in one event-thread block, so the file
			// ends with the single moved line.
			wizual.OknoEdycji.Parametr.setText("0");
			wizual.OknoEdycji.X.setText("300");
			wizual.OknoEdycji.Y.setText("400");
			wizual.OknoEdycji.KL_UMIESC.doClick();
			wizual.OknoEdycji.Parametr.setText(""+ApletUSER.R_TCO1);
			wizual.OknoEdycji.KL_USUN.doClick();
		});
		assertEquals(List.of("0 300 400"),Files.readAllLines(Plik.toPath()));
		assertEquals(300,tzew.getX());
		// A removed row is taken out of its container, so it has no parent.
		assertNull(ApletUSER.SerwerMDB.getParametr(ApletUSER.R_TCO1).getParent());
	}

	@AfterAll
	static void Sprzatanie()
	{
		// Removes the file so later runs do not start with these placements.
		Plik.delete();
	}
}
