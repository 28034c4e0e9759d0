/**
 * Builds a zone-controller client on top of ApletUSER. After the base panels it adds a thermometer
 * panel, a daily averages panel at index 14 and a parameter change panel at index 15. main reads
 * two mode flags from system properties and shows the applet in a fixed-size window that cannot be
 * resized.
 */
public class Acmetherm extends ApletUSER
{

    public static final int SZEROKOSC = 1250;
    public static final int WYSOKOSC = 676;


    // termometry, panele srednich i zmian parametrow, przed budowa kolumny klawiszy
    public void init_panele()
    {
        // The base panels come first; the added panels then take the fixed indexes 14 and 15 that
        // other code reads from Panele.
        super.init_panele();
        InitPanelTermometrow();
        InitPanelWykresowSrednich(14);
        InitPanelZmianyParametrow(15);
    }

    public static void main(String[] o)
    {
        try{
        System.out.println("main...");
        // wizualizacja zamiast list parametrow: -DTRYB_BASIC=false, jej edycja: -DTRYB_EDYCJI_APLIKACJI=true
        TRYB_BASIC=!"false".equals(System.getProperty("TRYB_BASIC"));
        TRYB_EDYCJI_APLIKACJI=Boolean.getBoolean("TRYB_EDYCJI_APLIKACJI");
        RamkaApletu ramka = new RamkaApletu(new Acmetherm());
        ramka.setTitle(NazwaAplikacji);
        ramka.setSize(SZEROKOSC, WYSOKOSC);
        ramka.setResizable(false);
        ramka.setDefaultCloseOperation(ramka.EXIT_ON_CLOSE);
        ramka.setVisible(true);
         } catch(Exception ex){System.out.println("main..."+ex);}

    }
}
