import java.io.FileWriter;

/**
 * Plik statusu aplikacji, np. stat.dat zapisywany przez destroy().
 */
public class StatusPlik
{
	String Plik;

	public StatusPlik(String plik)
	{
		Plik=plik;
	}

	//zapis tekstu statusu do pliku
	public void ZapiszStatus(String status)
	{
		try
		{
			// Each call overwrites the file; a failure is only logged.
			FileWriter plik=new FileWriter(Plik);
			plik.write(status);
			plik.close();
		}
		catch(Exception ex)
		{
			ApletUSER.log("ERROR ZapiszStatus "+ex);
		}
	}
}
