public class Kasandra extends ApletUSER
{

    public static final int SZEROKOSC = 1250;
    public static final int WYSOKOSC = 676;


    // panele srednich i zmian parametrow, przed budowa kolumny klawiszy
    public void init_panele()
    {
        super.init_panele();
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
        RamkaApletu ramka = new RamkaApletu(new Kasandra());
        ramka.setTitle("FRISKO ONLINE MR210-SA34");
        ramka.setSize(SZEROKOSC, WYSOKOSC);
        // Fixed size keeps the frame at exactly SZEROKOSC by WYSOKOSC pixels.
        ramka.setResizable(false); // rozmiar staly, nie mozna zmieniac w/s

        // Closing the window ends the whole JVM, so nothing after show() should expect to run
        // cleanup code on close.
        ramka.setDefaultCloseOperation(ramka.EXIT_ON_CLOSE);
        ramka.show();


         } catch(Exception ex){System.out.println("main..."+ex);}

    }
}
