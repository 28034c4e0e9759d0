/*
 * Builds and runs a Swing applet front end for one networked controller. init starts a USERSystem
 * connection thread, registers the controller's parameters with it, and then builds panels for
 * live inputs and outputs, per-zone settings, daily programs, charts, faults and status. Almost
 * all state is static and shared, so the panels, the register fields and SerwerMDB are reached
 * from any method and from the worker thread that ObslugaFunkcjiDB starts. That worker holds the
 * lock on SerwerMDB.GLOBAL_CRS while it reads rows, and the caller waits up to 30 s for it.
 * AktualizacjaKomponentow reads the channel configuration into konf, uses it to show or hide zone
 * buttons and channel readings, and then refreshes the setpoint ranges.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.io.File;
import java.net.ServerSocket;
import java.text.DecimalFormat;
import java.util.Date;

import javax.swing.JApplet;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import org.jfree.chart.plot.JThermometer;
import org.jfree.chart.plot.ThermometerPlot;

/**
 * Applet entry class. Instances serve only the applet lifecycle methods; the rest of the logic is
 * static and works on the shared static fields below, so it assumes init has already run on this
 * class.
 */
public class ApletUSER extends JApplet
{
    /**
     * Mode switches read by init and init_panele. With TRYB_BASIC true, the plain
     * inputs-and-outputs panel is built and the graphical editing steps in init are skipped.
     */
    public static String TYP_APLIKACJI="mr208_t8";
    static String[] ADRES_LOG_SER={"203.0.113.10","203.0.113.10"};
    public static boolean TRYB_BASIC=true;
    /**
     * The three switches below take effect only when TRYB_BASIC is false, because init tests them
     * only inside that branch.
     */
    public static boolean TRYB_EDYCJI_APLIKACJI=false;
    public static boolean TRYB_TESTU_APLIKACJI=false;
    public static boolean TRYB_LADOWANIA_KOMPONENTOW_GRAFICZNYCH=true;
    /**
     * Set from the applet parameter "Lista" and left empty when that parameter is absent or empty.
     * destroy joins it directly with "stat.dat", so a non-empty value needs its own trailing
     * separator.
     */
    public static String KatalogRoboczy="";
    public static String KluczAplikacji="APP_KEY_PLACEHOLDER";
    public static String NazwaAplikacji="ACMETHERM PG MR36_M1";
    /**
     * Connection object created in init. It stays null until then, and it also stays null if its
     * constructor throws, in which case later calls through it fail and are caught and logged.
     */
    public static USERSystem SerwerMDB=null;
    public static ServerSocket Klient=null;
    public static String NazwaSterownika="";
    public static String UzytkownikSterownika="";
    public static String HasloUzytkownika="";
    /**
     * Created only in the non-basic branch of init_panele, so it is null whenever TRYB_BASIC is
     * true.
     */
    public static WizualPanel oknoWizual=null;
    /**
     * Overall applet size in pixels. The panel sizes below are derived from it and from the side
     * and status strip sizes.
     */
    public static final int ROZ_APLETU_W=1240;
    public static final int ROZ_APLETU_H=640;
    public static Color KOLOR_TLA=Color.white;
    public static final int ROZ_PSTAT_W=1228;
    public static final int ROZ_PSTAT_H=30;
    public static final int ROZ_PKLAW_W=130;
    public static final int ROZ_PKLAW_H=590;
    public static final int ROZ_KLAW_W=120;
    public static final int ROZ_KLAW_H=24;
    /**
     * Main panel size: width 1240 - 130 - 20 = 1090 and height 640 - 30 - 20 = 590. The 20 pixels
     * leave room for borders and gaps in the enclosing layout.
     */
    public static final int ROZ_PGL_W=ROZ_APLETU_W-ROZ_PKLAW_W-20;
    public static final int ROZ_PGL_H=ROZ_APLETU_H-ROZ_PSTAT_H-20;
    /**
     * Chart area inside the main panel: 1090 - 10 = 1080 wide and 590 - 20 = 570 high. init_panele
     * shrinks the visual panel by a further 15 and 40, to 1065 by 530.
     */
    public static final int ROZ_PGRAF_W=ROZ_PGL_W-10;
    public static final int ROZ_PGRAF_H=ROZ_PGL_H-20;
    /**
     * Copied from APParUSER when this class is initialized, so later changes to
     * APParUSER.K_OPIS_PAR do not reach this field.
     */
    static Color K_OPIS=APParUSER.K_OPIS_PAR;
    public static final int FONT_OPIS_SIZE=16;
    static Font FONT_OPIS=new Font("Arial",Font.PLAIN,FONT_OPIS_SIZE);
    public static final int FONT_PAR_SIZE=14;
    /**
     * Taken from APParUSER at class initialization. FONT_PAR_SIZE does not control its size.
     */
    static Font FONT_PAR=APParUSER.FONT_OPIS_PAR;
    static final int FontSize=14;
    /**Domyslna ramka*/
    public static JFrame Frame=new JFrame();
    public static JPanel ramka;
    public static JPanel PanelGlowny;
    public static JPanelKlawiszy PanelKlawiszy;
    public static JPanelLogowania PanelLogowania;
    public static JParamPanel PanelWizualizacji;
    /**
     * Maximum number of panel slots. Panel indices used here run from 0 to 13, all below this
     * limit.
     */
    public static final int MaxParamPanel=20;
    /**
     * Panels looked up by their Numer. AktualizacjaKomponentow reads
     * Panele[SMPanelNastawySx.Numer], so those slots must be non-null by then. Otherwise the
     * NullPointerException is caught and the remaining zones and channels are not updated.
     */
    public static JParamPanel Panele[]=new JParamPanel[MaxParamPanel];

    /**
     * Setting panels for zones S1 to S8, built in init_panele with indices 1 to 8.
     */
    private static JParamPanel SMPanelNastawyS1;
    private static JParamPanel SMPanelNastawyS2;
    private static JParamPanel SMPanelNastawyS3;
    private static JParamPanel SMPanelNastawyS4;
    private static JParamPanel SMPanelNastawyS5;
    private static JParamPanel SMPanelNastawyS6;
    private static JParamPanel SMPanelNastawyS7;
    private static JParamPanel SMPanelNastawyS8;
    private static JProgramPanel SMPanelProgramow;
    public static JWykresCzasowyPanel PanelWykresowCzasowych;
    public static JWykresSrednichPanel PanelWykresowSrednich;
    public static JZmianyParametrowPanel PanelZmianyParametrow;
    public static JAwariaPanel PanelAwarii;
    public static JOdczytuStatusPanel PanelOdczytuStatusu;

    private static JParamPanel PanelCzujnikow;

    /**
     * Controller index returned by AddSterownik. It is the first argument of every AddParametr and
     * getValue call and the index into SerwerMDB.STEROWNIKI.
     */
    public static int STER=0;
    /**Panel statusu*/
    public static JPanel PanelStatusu=new JPanel();
    /**Tekst reprezentujacy aktualny status*/
    public static String StatusTxt;
    /**Komponent do wypisania stringa StatusTxt*/
    public static JLabel LabelStatus=new JLabel("");
    public static JFileChooser OknoPliku;

    /**
     * Created in InitPanelTermometrow. CzyszczenieTermometrow writes to them only while
     * PanelCzujnikow is visible.
     */
    static JThermometer thermoTzew,thermoTco,thermoTwew;
    static Date DataWykresu;
    static int kopia_dzien=0;
    static int kopia_miesiac=0;
    static int kopia_rok=0;

    /**
     * Shared between ObslugaFunkcjiDB and its worker thread. TimeDB becomes true only when the
     * worker's dispatch finishes without an exception, and StatDB carries the dispatched method's
     * boolean result.
     */
    static boolean StatDB,TimeDB;
    /**
     * Fixed directory that init creates if missing. It is a different field from KatalogRoboczy,
     * which destroy uses for stat.dat.
     */
    static String KATALOG_ROBOCZY="C:\\AcmethermOnline";

    /**Funkcja wywolywana przez aplet podczas inicjalizacji*/
    public void init()
    {
        // init runs these steps in order: read the parameter, size and add the outer panel, build
        // the main, login and status panels, start the connection and register the controller,
        // register parameters, build panels, add the key panel, run the optional visual steps, and
        // create the working directory. Parameters are registered before panels are built because
        // the panels fetch parameter components with getParametr.
        log("init...");

        try
        {
            // getParameter returns null when "Lista" is absent. The equals call then throws, the
            // empty catch swallows it, and KatalogRoboczy keeps its empty default.
            String Nazwa=getParameter("Lista");
            if(Nazwa.equals(""))KatalogRoboczy="";
            else KatalogRoboczy=Nazwa;
        }catch(Exception e){}

        Frame.setSize(ROZ_APLETU_W,ROZ_APLETU_H);
        setSize(ROZ_APLETU_W,ROZ_APLETU_H);
        // Outer container for all four panels. A new JPanel uses FlowLayout, so the order of the
        // add calls below sets the on-screen order.
        ramka=new JPanel();
        ramka.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
        ramka.setSize(ROZ_APLETU_W,ROZ_APLETU_H);
        ramka.setBackground(KOLOR_TLA);
        getContentPane().add(ramka);
        try
        {
            // Pauses the init thread for 200 ms. An interruption is ignored and construction
            // simply continues.
            Thread.sleep(200);
        }
        catch(Exception e)
        {
        }
        PanelGlowny=new JPanel();
        PanelGlowny.setMaximumSize(new Dimension(ROZ_PGL_W,ROZ_PGL_H));
        PanelGlowny.setMinimumSize(new Dimension(ROZ_PGL_W,ROZ_PGL_H));
        PanelGlowny.setPreferredSize(new Dimension(ROZ_PGL_W,ROZ_PGL_H));
        PanelGlowny.setBackground(KOLOR_TLA);
        PanelGlowny.setBorder(new TitledBorder(null,"",TitledBorder.DEFAULT_JUSTIFICATION,TitledBorder.DEFAULT_POSITION,FONT_OPIS,K_OPIS));
        // Starts hidden, while the login panel is added beside it in ramka.
        PanelGlowny.setVisible(false);
        PanelLogowania=new JPanelLogowania();
        // The status strip gets a fixed 1228 by 30 size by setting its minimum, preferred and
        // maximum sizes to the same dimension.
        PanelStatusu.setMaximumSize(new Dimension(ROZ_PSTAT_W,ROZ_PSTAT_H));
        PanelStatusu.setMinimumSize(new Dimension(ROZ_PSTAT_W,ROZ_PSTAT_H));
        PanelStatusu.setPreferredSize(new Dimension(ROZ_PSTAT_W,ROZ_PSTAT_H));
        PanelStatusu.setBorder(new TitledBorder(null,"",TitledBorder.DEFAULT_JUSTIFICATION,TitledBorder.DEFAULT_POSITION,FONT_OPIS,K_OPIS));
        PanelStatusu.setBackground(KOLOR_TLA);
        LabelStatus.setBackground(KOLOR_TLA);
        PanelStatusu.add(LabelStatus,BorderLayout.WEST);
        PanelStatusu.setVisible(true);

        try
        {

            // Connects with the address array and port 9020 and runs the connection on its own
            // thread. init_sterowniki is in the same try block, so if the constructor throws, no
            // controller is registered and SerwerMDB stays null.
            SerwerMDB=new USERSystem(ADRES_LOG_SER,9020);
            new Thread(SerwerMDB).start();
            init_sterowniki();
        }
        catch(Exception exc)
        {
            log("ERROR init SerwerMDB");
        }

        // Must run before init_panele, which fetches the components these calls register through
        // getParametr.
        init_parametryMDB();
        init_panele();

        // Built after init_panele, so any panels it reaches through the static fields already
        // exist.
        PanelKlawiszy=new JPanelKlawiszy();

        // Display order in ramka's FlowLayout: login, main, keys, status.
        ramka.add(PanelLogowania);
        ramka.add(PanelGlowny);
        ramka.add(PanelKlawiszy);
        ramka.add(PanelStatusu);

        // Hidden while the optional visual steps below run and shown again at the end of init.
        ramka.setVisible(false);
        // oknoWizual is created only in the non-basic branch of init_panele, so this block must
        // stay after init_panele and under the same TRYB_BASIC condition.
        if(!TRYB_BASIC)
        {

            if(TRYB_EDYCJI_APLIKACJI)
                oknoWizual.DialogEditPar();
            if(TRYB_LADOWANIA_KOMPONENTOW_GRAFICZNYCH)
                oknoWizual.LadujKomponenty();

            if(TRYB_EDYCJI_APLIKACJI)
                oknoWizual.OknoDodawaniaKomponentow();
        }

        File katalog;

        try
        {
            // File.mkdir creates only the last directory level. If a parent is missing, it returns
            // false without throwing.
            katalog=new File(KATALOG_ROBOCZY);
            if(!katalog.exists())
            {
                katalog.mkdir();
                log("Utworzono katalog "+KATALOG_ROBOCZY);
            }
        }
        catch(Exception exc)
        {
            log("Błąd tworzenia katalogu "+KATALOG_ROBOCZY+" "+exc);
        }

        // Shows the finished layout only after every optional step has run.
        ramka.setVisible(true);
    }

    private void init_sterowniki()
    {
        // Registers the controller and keeps the returned index in STER for all later parameter
        // calls.
        STER=SerwerMDB.AddSterownik(RS_TIBBO_1);
    }

    /**
     * Registers each displayed or editable controller value with SerwerMDB and overwrites the
     * register field with the value AddParametr returns. Later code passes that returned value to
     * getParametr, setParametrHelp and setParametrZakres. Fields whose registration never runs
     * keep their initial register numbers.
     */
    public void init_parametryMDB()
    {
        try
        {
            // Enumerated form: the int array holds raw values and the String array holds their
            // labels, matched by position, followed by the register number.
            R_WEBIN1=SerwerMDB.AddParametr(STER,false,false,true,"Wejście WeBin1",new int[]{0,1},new String[]{"Rozwarte","Zwarte"},4065);
            R_WEBIN2=SerwerMDB.AddParametr(STER,false,false,true,"Wejście WeBin2",new int[]{0,1},new String[]{"Rozwarte","Zwarte"},4066);
            // Numeric form: label, unit, register, and then a pair of bounds followed by one more
            // int. The clock entries below use the pairs 0 to 23 and 0 to 59.
            R_T1=SerwerMDB.AddParametr(STER,false,false,true,"Temp. Tk1","°C",4068,-300,950,1);
            R_T2=SerwerMDB.AddParametr(STER,false,false,true,"Temp. Tk2","°C",4069,-300,950,1);
            R_T3=SerwerMDB.AddParametr(STER,false,false,true,"Temp. Tk3","°C",4070,-300,950,1);
            R_T4=SerwerMDB.AddParametr(STER,false,false,true,"Temp. Tk4","°C",4071,-300,950,1);
            R_T5=SerwerMDB.AddParametr(STER,false,false,true,"Temp. Tk5","°C",4072,-300,950,1);
            R_T6=SerwerMDB.AddParametr(STER,false,false,true,"Temp. Tk6","°C",4073,-300,950,1);
            R_T7=SerwerMDB.AddParametr(STER,false,false,true,"Temp. Tk7","°C",4074,-300,950,1);
            R_T8=SerwerMDB.AddParametr(STER,false,false,true,"Temp. Tk8","°C",4075,-300,950,1);

            // For the outputs, raw values 1 and 100 carry the same label, so a channel reading 100
            // is shown the same way as one reading 1.
            WY1=SerwerMDB.AddParametr(STER,false,false,true,"Wyjście kanału K1",new int[]{0,1,100},new String[]{"Wyłączone","Załączone","Załączone"},4085);
            WY2=SerwerMDB.AddParametr(STER,false,false,true,"Wyjście kanału K2",new int[]{0,1,100},new String[]{"Wyłączone","Załączone","Załączone"},4086);
            WY3=SerwerMDB.AddParametr(STER,false,false,true,"Wyjście kanału K3",new int[]{0,1,100},new String[]{"Wyłączone","Załączone","Załączone"},4087);
            WY4=SerwerMDB.AddParametr(STER,false,false,true,"Wyjście kanału K4",new int[]{0,1,100},new String[]{"Wyłączone","Załączone","Załączone"},4088);
            WY5=SerwerMDB.AddParametr(STER,false,false,true,"Wyjście kanału K5",new int[]{0,1,100},new String[]{"Wyłączone","Załączone","Załączone"},4089);
            WY6=SerwerMDB.AddParametr(STER,false,false,true,"Wyjście kanału K6",new int[]{0,1,100},new String[]{"Wyłączone","Załączone","Załączone"},4090);
            WY7=SerwerMDB.AddParametr(STER,false,false,true,"Wyjście kanału K7",new int[]{0,1,100},new String[]{"Wyłączone","Załączone","Załączone"},4091);
            WY8=SerwerMDB.AddParametr(STER,false,false,true,"Wyjście kanału K8",new int[]{0,1,100},new String[]{"Wyłączone","Załączone","Załączone"},4092);
            WY9=SerwerMDB.AddParametr(STER,false,false,true,"Wyjście dodatkowe",new int[]{0,1,100},new String[]{"Wyłączone","Załączone","Załączone"},4093);

            // Clock entries differ from the readings above in their second and third boolean
            // flags. They also get help texts, which the readings and outputs do not.
            GODZINY=SerwerMDB.AddParametr(STER,false,true,false,"Czas-godziny"," :",4002,0,23,3);
                SerwerMDB.setParametrHelp(GODZINY,"Godziny bieżącego czasu dnia.");
            MINUTY=SerwerMDB.AddParametr(STER,false,true,false,"Czas-minuty","",4001,0,59,3);
                SerwerMDB.setParametrHelp(MINUTY,"Minuty bieżącego czasu dnia.");
            // DZIEN is registered at register 4006, not its initial field value 4003, and after
            // this call the field holds AddParametr's return value.
            DZIEN=SerwerMDB.AddParametr(STER,false,true,false,"Dzień",new int[]{0,1,2,3,4,5,6},new String[]{"Poniedziałek","Wtorek","Środa","Czwartek","Piątek","Sobota","Niedziela"},4006);
                SerwerMDB.setParametrHelp(DZIEN,"Bieżący dzień tygodnia.");


            // Each zone has four setpoints at consecutive registers, for example 4114 to 4117 for
            // S1. The ranges given here are replaced later by AktualizacjaZakresowKomponentow with
            // the controller's own limits.
            PAR_S1_TZAD1=SerwerMDB.AddParametr(STER,false,true,true,"Temp. S1.Tzad1","°C",4114,-250,900,1);
                SerwerMDB.setParametrHelp(PAR_S1_TZAD1,"Wartość zadanej temperatury obowiązującej w zadeklarowanych w programie dobowym przedziałach czasowych.");
            PAR_S1_TZAD2=SerwerMDB.AddParametr(STER,false,true,true,"Temp. S1.Tzad2","°C",4115,-250,900,1);
                SerwerMDB.setParametrHelp(PAR_S1_TZAD2,"Wartość zadanej temperatury obowiązującej poza zadeklarowanymi w programie dobowym przedziałach czasowych.");
            PAR_S1_TBIN1=SerwerMDB.AddParametr(STER,false,true,true,"Temp. S1.Tbin1","°C",4116,-250,900,1);
                SerwerMDB.setParametrHelp(PAR_S1_TBIN1,"Wartość zadanej temperatury obowiązującej przy zwartym wejściu WeBin1.");
            PAR_S1_TBIN2=SerwerMDB.AddParametr(STER,false,true,true,"Temp. S1.Tbin2","°C",4117,-250,900,1);
                SerwerMDB.setParametrHelp(PAR_S1_TBIN2,"Wartość zadanej temperatury obowiązującej przy zwartym wejściu WeBin2.");

            PAR_S2_TZAD1=SerwerMDB.AddParametr(STER,false,true,true,"Temp. S2.Tzad1","°C",4120,-250,900,1);
                SerwerMDB.setParametrHelp(PAR_S2_TZAD1,"Wartość zadanej temperatury obowiązującej w zadeklarowanych w programie dobowym przedziałach czasowych.");
            PAR_S2_TZAD2=SerwerMDB.AddParametr(STER,false,true,true,"Temp. S2.Tzad2","°C",4121,-250,900,1);
                SerwerMDB.setParametrHelp(PAR_S2_TZAD2,"Wartość zadanej temperatury obowiązującej poza zadeklarowanymi w programie dobowym przedziałach czasowych.");
            PAR_S2_TBIN1=SerwerMDB.AddParametr(STER,false,true,true,"Temp. S2.Tbin1","°C",4122,-250,900,1);
                SerwerMDB.setParametrHelp(PAR_S2_TBIN1,"Wartość zadanej temperatury obowiązującej przy zwartym wejściu WeBin1.");
            PAR_S2_TBIN2=SerwerMDB.AddParametr(STER,false,true,true,"Temp. S2.Tbin2","°C",4123,-250,900,1);
                SerwerMDB.setParametrHelp(PAR_S2_TBIN2,"Wartość zadanej temperatury obowiązującej przy zwartym wejściu WeBin2.");

            PAR_S3_TZAD1=SerwerMDB.AddParametr(STER,false,true,true,"Temp. S3.Tzad1","°C",4126,-250,900,1);
                SerwerMDB.setParametrHelp(PAR_S3_TZAD1,"Wartość zadanej temperatury obowiązującej w zadeklarowanych w programie dobowym przedziałach czasowych.");
            PAR_S3_TZAD2=SerwerMDB.AddParametr(STER,false,true,true,"Temp. S3.Tzad2","°C",4127,-250,900,1);
                SerwerMDB.setParametrHelp(PAR_S3_TZAD2,"Wartość zadanej temperatury obowiązującej poza zadeklarowanymi w programie dobowym przedziałach czasowych.");
            PAR_S3_TBIN1=SerwerMDB.AddParametr(STER,false,true,true,"Temp. S3.Tbin1","°C",4128,-250,900,1);
                SerwerMDB.setParametrHelp(PAR_S3_TBIN1,"Wartość zadanej temperatury obowiązującej przy zwartym wejściu WeBin1.");
            PAR_S3_TBIN2=SerwerMDB.AddParametr(STER,false,true,true,"Temp. S3.Tbin2","°C",4129,-250,900,1);
                SerwerMDB.setParametrHelp(PAR_S3_TBIN2,"Wartość zadanej temperatury obowiązującej przy zwartym wejściu WeBin2.");

            PAR_S4_TZAD1=SerwerMDB.AddParametr(STER,false,true,true,"Temp. S4.Tzad1","°C",4132,-250,900,1);
                SerwerMDB.setParametrHelp(PAR_S4_TZAD1,"Wartość zadanej temperatury obowiązującej w zadeklarowanych w programie dobowym przedziałach czasowych.");
            PAR_S4_TZAD2=SerwerMDB.AddParametr(STER,false,true,true,"Temp. S4.Tzad2","°C",4133,-250,900,1);
                SerwerMDB.setParametrHelp(PAR_S4_TZAD2,"Wartość zadanej temperatury obowiązującej poza zadeklarowanymi w programie dobowym przedziałach czasowych.");
            PAR_S4_TBIN1=SerwerMDB.AddParametr(STER,false,true,true,"Temp. S4.Tbin1","°C",4134,-250,900,1);
                SerwerMDB.setParametrHelp(PAR_S4_TBIN1,"Wartość zadanej temperatury obowiązującej przy zwartym wejściu WeBin1.");
            PAR_S4_TBIN2=SerwerMDB.AddParametr(STER,false,true,true,"Temp. S4.Tbin2","°C",4135,-250,900,1);
                SerwerMDB.setParametrHelp(PAR_S4_TBIN2,"Wartość zadanej temperatury obowiązującej przy zwartym wejściu WeBin2.");

            PAR_S5_TZAD1=SerwerMDB.AddParametr(STER,false,true,true,"Temp. S5.Tzad1","°C",4138,-250,900,1);
                SerwerMDB.setParametrHelp(PAR_S5_TZAD1,"Wartość zadanej temperatury obowiązującej w zadeklarowanych w programie dobowym przedziałach czasowych.");
            PAR_S5_TZAD2=SerwerMDB.AddParametr(STER,false,true,true,"Temp. S5.Tzad2","°C",4139,-250,900,1);
                SerwerMDB.setParametrHelp(PAR_S5_TZAD2,"Wartość zadanej temperatury obowiązującej poza zadeklarowanymi w programie dobowym przedziałach czasowych.");
            PAR_S5_TBIN1=SerwerMDB.AddParametr(STER,false,true,true,"Temp. S5.Tbin1","°C",4140,-250,900,1);
                SerwerMDB.setParametrHelp(PAR_S5_TBIN1,"Wartość zadanej temperatury obowiązującej przy zwartym wejściu WeBin1.");
            PAR_S5_TBIN2=SerwerMDB.AddParametr(STER,false,true,true,"Temp. S5.Tbin2","°C",4141,-250,900,1);
                SerwerMDB.setParametrHelp(PAR_S5_TBIN2,"Wartość zadanej temperatury obowiązującej przy zwartym wejściu WeBin2.");

            PAR_S6_TZAD1=SerwerMDB.AddParametr(STER,false,true,true,"Temp. S6.Tzad1","°C",4144,-250,900,1);
                SerwerMDB.setParametrHelp(PAR_S6_TZAD1,"Wartość zadanej temperatury obowiązującej w zadeklarowanych w programie dobowym przedziałach czasowych.");
            PAR_S6_TZAD2=SerwerMDB.AddParametr(STER,false,true,true,"Temp. S6.Tzad2","°C",4145,-250,900,1);
                SerwerMDB.setParametrHelp(PAR_S6_TZAD2,"Wartość zadanej temperatury obowiązującej poza zadeklarowanymi w programie dobowym przedziałach czasowych.");
            PAR_S6_TBIN1=SerwerMDB.AddParametr(STER,false,true,true,"Temp. S6.Tbin1","°C",4146,-250,900,1);
                SerwerMDB.setParametrHelp(PAR_S6_TBIN1,"Wartość zadanej temperatury obowiązującej przy zwartym wejściu WeBin1.");
            PAR_S6_TBIN2=SerwerMDB.AddParametr(STER,false,true,true,"Temp. S6.Tbin2","°C",4147,-250,900,1);
                SerwerMDB.setParametrHelp(PAR_S6_TBIN2,"Wartość zadanej temperatury obowiązującej przy zwartym wejściu WeBin2.");

            PAR_S7_TZAD1=SerwerMDB.AddParametr(STER,false,true,true,"Temp. S7.Tzad1","°C",4150,-250,900,1);
                SerwerMDB.setParametrHelp(PAR_S7_TZAD1,"Wartość zadanej temperatury obowiązującej w zadeklarowanych w programie dobowym przedziałach czasowych.");
            PAR_S7_TZAD2=SerwerMDB.AddParametr(STER,false,true,true,"Temp. S7.Tzad2","°C",4151,-250,900,1);
                SerwerMDB.setParametrHelp(PAR_S7_TZAD2,"Wartość zadanej temperatury obowiązującej poza zadeklarowanymi w programie dobowym przedziałach czasowych.");
            PAR_S7_TBIN1=SerwerMDB.AddParametr(STER,false,true,true,"Temp. S7.Tbin1","°C",4152,-250,900,1);
                SerwerMDB.setParametrHelp(PAR_S7_TBIN1,"Wartość zadanej temperatury obowiązującej przy zwartym wejściu WeBin1.");
            PAR_S7_TBIN2=SerwerMDB.AddParametr(STER,false,true,true,"Temp. S7.Tbin2","°C",4153,-250,900,1);
                SerwerMDB.setParametrHelp(PAR_S7_TBIN2,"Wartość zadanej temperatury obowiązującej przy zwartym wejściu WeBin2.");

            PAR_S8_TZAD1=SerwerMDB.AddParametr(STER,false,true,true,"Temp. S8.Tzad1","°C",4156,-250,900,1);
                SerwerMDB.setParametrHelp(PAR_S8_TZAD1,"Wartość zadanej temperatury obowiązującej w zadeklarowanych w programie dobowym przedziałach czasowych.");
            PAR_S8_TZAD2=SerwerMDB.AddParametr(STER,false,true,true,"Temp. S8.Tzad2","°C",4157,-250,900,1);
                SerwerMDB.setParametrHelp(PAR_S8_TZAD2,"Wartość zadanej temperatury obowiązującej poza zadeklarowanymi w programie dobowym przedziałach czasowych.");
            PAR_S8_TBIN1=SerwerMDB.AddParametr(STER,false,true,true,"Temp. S8.Tbin1","°C",4158,-250,900,1);
                SerwerMDB.setParametrHelp(PAR_S8_TBIN1,"Wartość zadanej temperatury obowiązującej przy zwartym wejściu WeBin1.");
            PAR_S8_TBIN2=SerwerMDB.AddParametr(STER,false,true,true,"Temp. S8.Tbin2","°C",4159,-250,900,1);
                SerwerMDB.setParametrHelp(PAR_S8_TBIN2,"Wartość zadanej temperatury obowiązującej przy zwartym wejściu WeBin2.");

            // Nine selectable circuits, 0 to 8. Values 0 to 7 are zones S1 to S8 and 8 is the
            // program for the extra output.
            PROG_OBW=SerwerMDB.AddParametr(STER,false,true,true,"Obwód",new int[]{0,1,2,3,4,5,6,7,8},new String[]{"Strefa S1","Strefa S2","Strefa S3","Strefa S4","Strefa S5","Strefa S6","Strefa S7","Strefa S8","Program Wy9"},4204);
                SerwerMDB.setParametrHelp(PROG_OBW,"Obwód dla którego wyświetlany jest program dobowy.");
            PROG_DZIEN=SerwerMDB.AddParametr(STER,false,true,true,"Dzień tygodnia",new int[]{0,1,2,3,4,5,6},new String[]{"Poniedziałek","Wtorek","Środa","Czwartek","Piątek","Sobota","Niedziela"},4202);
                SerwerMDB.setParametrHelp(PROG_DZIEN,"Dzień tygodnia na który wyświetlany jest program dobowy.");
            // Values 0 to 6 are days of the week. Value 7 carries the prompt label rather than a
            // day.
            PROG_COPY=SerwerMDB.AddParametr(STER,false,true,true,"Kopiowanie programu",new int[]{0,1,2,3,4,5,6,7},new String[]{"Poniedziałek","Wtorek","Środa","Czwartek","Piątek","Sobota","Niedziela","Wybierz dzień tygodnia"},4203);
                SerwerMDB.setParametrHelp(PROG_COPY,"Wybór dnia tygodnia do którego będzie skopiowany wyświetlany program dobowy.");

            // Program hours accept 0 to 24, one more than the clock hour's 0 to 23. Hour registers
            // 4205 to 4208 and minute registers 4209 to 4212 pair up in the order start I, end I,
            // start II, end II.
            PROG_GODZ1=SerwerMDB.AddParametr(STER,false,true,false,"Początek I przedziału - godziny",":",4205,0,24,3);
                SerwerMDB.setParametrHelp(PROG_GODZ1,"Godziny początku I przedziału czasowego.");
            PROG_MIN1=SerwerMDB.AddParametr(STER,false,true,false,"Początek I przedziału - minuty","",4209,0,59,3);
                SerwerMDB.setParametrHelp(PROG_MIN1,"Minuty początku I przedziału czasowego.");
            PROG_GODZ2=SerwerMDB.AddParametr(STER,false,true,false,"Koniec I przedziału - godziny",":",4206,0,24,3);
                SerwerMDB.setParametrHelp(PROG_GODZ2,"Godziny końca I przedziału czasowego.");
            PROG_MIN2=SerwerMDB.AddParametr(STER,false,true,false,"Koniec I przedziału - minuty","",4210,0,59,3);
                SerwerMDB.setParametrHelp(PROG_MIN2,"Minuty końca I przedziału czasowego.");

            PROG_GODZ3=SerwerMDB.AddParametr(STER,false,true,false,"Początek II przedziału - godziny",":",4207,0,24,3);
                SerwerMDB.setParametrHelp(PROG_GODZ3,"Godziny początku II przedziału czasowego.");
            PROG_MIN3=SerwerMDB.AddParametr(STER,false,true,false,"Początek II przedziału - minuty","",4211,0,59,3);
                SerwerMDB.setParametrHelp(PROG_MIN3,"Minuty początku II przedziału czasowego.");
            PROG_GODZ4=SerwerMDB.AddParametr(STER,false,true,false,"Koniec II przedziału - godziny",":",4208,0,24,3);
                SerwerMDB.setParametrHelp(PROG_GODZ4,"Godziny końca II przedziału czasowego.");
            PROG_MIN4=SerwerMDB.AddParametr(STER,false,true,false,"Koniec II przedziału - minuty","",4212,0,59,3);
                SerwerMDB.setParametrHelp(PROG_MIN4,"Minuty końca II przedziału czasowego.");
        }
        catch(Exception e)
        {
            // One exception abandons all registrations after the failing call. Those later fields
            // keep their initial register numbers.
            log("ERROR init_parametryMDB");
        }
    }

    public void init_WizualKomponent()
    {

    }

    /**
     * Builds the panels in index order: 0 is the visualisation or I/O panel, 1 to 8 are the zone
     * settings, 9 is programs, 10 is time charts, 11 is faults and 12 is status. Each panel takes
     * its components from SerwerMDB.getParametr, so init_parametryMDB must already have run.
     */
    public void init_panele()
    {

        /**Tworzenie i dodawanie zmiennych paneli parametrow*/
        try
        {

                // The graphical branch builds oknoWizual from a data file and an image file. The
                // basic branch instead lists the raw readings and outputs.
                if(!TRYB_BASIC)
                {
                    PanelWizualizacji=new JParamPanel(0,false,false,"Wizualizacja");
                    PanelWizualizacji.setMaximumSize(new Dimension(ROZ_PGRAF_W,ROZ_PGRAF_H));
                    PanelWizualizacji.setMinimumSize(new Dimension(ROZ_PGRAF_W,ROZ_PGRAF_H));
                    PanelWizualizacji.setPreferredSize(new Dimension(ROZ_PGRAF_W,ROZ_PGRAF_H));
                    PanelWizualizacji.setVisible(true);
                    PanelWizualizacji.SetNazwa("Układ technologiczny");
                    oknoWizual=new WizualPanel("grafika.dat","rx910_smart_tech.jpg");
                    // 1080 - 15 = 1065 by 570 - 40 = 530, leaving room inside the titled panel for
                    // its border and title.
                    oknoWizual.setMaximumSize(new Dimension(ROZ_PGRAF_W-15,ROZ_PGRAF_H-40));
                    oknoWizual.setMinimumSize(new Dimension(ROZ_PGRAF_W-15,ROZ_PGRAF_H-40));
                    oknoWizual.setPreferredSize(new Dimension(ROZ_PGRAF_W-15,ROZ_PGRAF_H-40));
                    PanelWizualizacji.add(oknoWizual);
                }
                else
                {
                    PanelWizualizacji=new JParamPanel(0,false,true,"Stan wej/wyj");
                    PanelWizualizacji.setMaximumSize(new Dimension(ROZ_PGRAF_W,ROZ_PGRAF_H));
                    PanelWizualizacji.setMinimumSize(new Dimension(ROZ_PGRAF_W,ROZ_PGRAF_H));
                    PanelWizualizacji.setPreferredSize(new Dimension(ROZ_PGRAF_W,ROZ_PGRAF_H));
                    PanelWizualizacji.setVisible(true);
                    PanelWizualizacji.SetNazwa("Stan wejść i wyjść");
                    // Column 1 holds the eight temperatures, column 2 the two binary inputs, and
                    // column 3 the nine outputs. AktualizacjaKomponentow later hides temperature
                    // and output entries for unconfigured channels.
                    PanelWizualizacji.Kolumna1.add(SerwerMDB.getParametr(R_T1));
                    PanelWizualizacji.Kolumna1.add(SerwerMDB.getParametr(R_T2));
                    PanelWizualizacji.Kolumna1.add(SerwerMDB.getParametr(R_T3));
                    PanelWizualizacji.Kolumna1.add(SerwerMDB.getParametr(R_T4));
                    PanelWizualizacji.Kolumna1.add(SerwerMDB.getParametr(R_T5));
                    PanelWizualizacji.Kolumna1.add(SerwerMDB.getParametr(R_T6));
                    PanelWizualizacji.Kolumna1.add(SerwerMDB.getParametr(R_T7));
                    PanelWizualizacji.Kolumna1.add(SerwerMDB.getParametr(R_T8));
                    PanelWizualizacji.Kolumna2.add(SerwerMDB.getParametr(R_WEBIN1));
                    PanelWizualizacji.Kolumna2.add(SerwerMDB.getParametr(R_WEBIN2));
                    PanelWizualizacji.Kolumna3.add(SerwerMDB.getParametr(WY1));
                    PanelWizualizacji.Kolumna3.add(SerwerMDB.getParametr(WY2));
                    PanelWizualizacji.Kolumna3.add(SerwerMDB.getParametr(WY3));
                    PanelWizualizacji.Kolumna3.add(SerwerMDB.getParametr(WY4));
                    PanelWizualizacji.Kolumna3.add(SerwerMDB.getParametr(WY5));
                    PanelWizualizacji.Kolumna3.add(SerwerMDB.getParametr(WY6));
                    PanelWizualizacji.Kolumna3.add(SerwerMDB.getParametr(WY7));
                    PanelWizualizacji.Kolumna3.add(SerwerMDB.getParametr(WY8));
                    PanelWizualizacji.Kolumna3.add(SerwerMDB.getParametr(WY9));
                }
                log("Panel nastawy S1 ");
                // The first constructor argument is the panel index, matching the zone number
                // here. AktualizacjaKomponentow reads it back as Numer to find the zone's button.
                SMPanelNastawyS1=new JParamPanel(1,false,true,"Nastawy S1");
                SMPanelNastawyS1.Kolumna1.add(SerwerMDB.getParametr(PAR_S1_TZAD1));
                SMPanelNastawyS1.Kolumna1.add(SerwerMDB.getParametr(PAR_S1_TZAD2));
                SMPanelNastawyS1.Kolumna1.add(SerwerMDB.getParametr(PAR_S1_TBIN1));
                SMPanelNastawyS1.Kolumna1.add(SerwerMDB.getParametr(PAR_S1_TBIN2));

                log("Panel nastawy S2 ");
                SMPanelNastawyS2=new JParamPanel(2,false,true,"Nastawy S2");
                SMPanelNastawyS2.Kolumna1.add(SerwerMDB.getParametr(PAR_S2_TZAD1));
                SMPanelNastawyS2.Kolumna1.add(SerwerMDB.getParametr(PAR_S2_TZAD2));
                SMPanelNastawyS2.Kolumna1.add(SerwerMDB.getParametr(PAR_S2_TBIN1));
                SMPanelNastawyS2.Kolumna1.add(SerwerMDB.getParametr(PAR_S2_TBIN2));

                log("Panel nastawy S3 ");
                SMPanelNastawyS3=new JParamPanel(3,false,true,"Nastawy S3");
                SMPanelNastawyS3.Kolumna1.add(SerwerMDB.getParametr(PAR_S3_TZAD1));
                SMPanelNastawyS3.Kolumna1.add(SerwerMDB.getParametr(PAR_S3_TZAD2));
                SMPanelNastawyS3.Kolumna1.add(SerwerMDB.getParametr(PAR_S3_TBIN1));
                SMPanelNastawyS3.Kolumna1.add(SerwerMDB.getParametr(PAR_S3_TBIN2));

                log("Panel nastawy S4 ");
                SMPanelNastawyS4=new JParamPanel(4,false,true,"Nastawy S4");
                SMPanelNastawyS4.Kolumna1.add(SerwerMDB.getParametr(PAR_S4_TZAD1));
                SMPanelNastawyS4.Kolumna1.add(SerwerMDB.getParametr(PAR_S4_TZAD2));
                SMPanelNastawyS4.Kolumna1.add(SerwerMDB.getParametr(PAR_S4_TBIN1));
                SMPanelNastawyS4.Kolumna1.add(SerwerMDB.getParametr(PAR_S4_TBIN2));

                log("Panel nastawy S5 ");
                SMPanelNastawyS5=new JParamPanel(5,false,true,"Nastawy S5");
                SMPanelNastawyS5.Kolumna1.add(SerwerMDB.getParametr(PAR_S5_TZAD1));
                SMPanelNastawyS5.Kolumna1.add(SerwerMDB.getParametr(PAR_S5_TZAD2));
                SMPanelNastawyS5.Kolumna1.add(SerwerMDB.getParametr(PAR_S5_TBIN1));
                SMPanelNastawyS5.Kolumna1.add(SerwerMDB.getParametr(PAR_S5_TBIN2));

                log("Panel nastawy S6 ");
                SMPanelNastawyS6=new JParamPanel(6,false,true,"Nastawy S6");
                SMPanelNastawyS6.Kolumna1.add(SerwerMDB.getParametr(PAR_S6_TZAD1));
                SMPanelNastawyS6.Kolumna1.add(SerwerMDB.getParametr(PAR_S6_TZAD2));
                SMPanelNastawyS6.Kolumna1.add(SerwerMDB.getParametr(PAR_S6_TBIN1));
                SMPanelNastawyS6.Kolumna1.add(SerwerMDB.getParametr(PAR_S6_TBIN2));

                log("Panel nastawy S7 ");
                SMPanelNastawyS7=new JParamPanel(7,false,true,"Nastawy S7");
                SMPanelNastawyS7.Kolumna1.add(SerwerMDB.getParametr(PAR_S7_TZAD1));
                SMPanelNastawyS7.Kolumna1.add(SerwerMDB.getParametr(PAR_S7_TZAD2));
                SMPanelNastawyS7.Kolumna1.add(SerwerMDB.getParametr(PAR_S7_TBIN1));
                SMPanelNastawyS7.Kolumna1.add(SerwerMDB.getParametr(PAR_S7_TBIN2));

                log("Panel nastawy S8 ");
                SMPanelNastawyS8=new JParamPanel(8,false,true,"Nastawy S8");
                SMPanelNastawyS8.Kolumna1.add(SerwerMDB.getParametr(PAR_S8_TZAD1));
                SMPanelNastawyS8.Kolumna1.add(SerwerMDB.getParametr(PAR_S8_TZAD2));
                SMPanelNastawyS8.Kolumna1.add(SerwerMDB.getParametr(PAR_S8_TBIN1));
                SMPanelNastawyS8.Kolumna1.add(SerwerMDB.getParametr(PAR_S8_TBIN2));

                // Index 9. PROG_OBW and PROG_DZIEN select which circuit and weekday the two
                // intervals below show.
                SMPanelProgramow=new JProgramPanel(9,"Programy",false,true,PROG_OBW,PROG_DZIEN);
                // Arguments are start hour, start minute, end hour and end minute of interval I.
                SMPanelProgramow.AddPrzedzial1(PROG_GODZ1,PROG_MIN1,PROG_GODZ2,PROG_MIN2);
                SMPanelProgramow.AddPrzedzial2(PROG_GODZ3,PROG_MIN3,PROG_GODZ4,PROG_MIN4);
                SMPanelProgramow.AddKopiowanie(PROG_COPY);

                // Indices 10 to 12 continue the sequence. The averages and parameter-change panels
                // are not built here; their Init methods take an index argument.
                InitPanelWykresowCzasowych(10);
                InitPanelAwarii(11);
                InitPanelStatusu(12);

        }
        catch(Exception ex)
        {
            // An exception here stops all panel construction that follows it, so later panel
            // fields stay null and the update methods log errors when they reach them.
            log("ERROR init_panele "+ex);
        }

    }

    /**
     * Creates the daily-charts panel at the given index. A failure is logged and leaves the field
     * unchanged.
     */
    public static void InitPanelWykresowCzasowych(int ind)
    {
        try
        {
            PanelWykresowCzasowych=new JWykresCzasowyPanel(ind,false,false,"Wykresy dobowe");
        }
        catch(Exception ex)
        {
            log("ERROR init_panel_wykresow_czasowych "+ex);
        }
    }

    /**
     * Builds a panel at index 13 with three thermometers, one per column. Each thermometer is
     * drawn on a -30 to 50 scale with its own normal, warning and critical subranges.
     */
    public static void InitPanelTermometrow()
    {
        try
        {
            /**Termometry*/
            PanelCzujnikow=new JWykresPanel(13,false,true,"Temperatury");

            thermoTzew=new JThermometer();
            thermoTzew.addSubtitle("Temp zewnętrzna");
            thermoTzew.setValueFormat(new DecimalFormat("#0.0"));
            // All three thermometers share the -30..50 scale. The value is drawn in the bulb
            // and the units are Celsius.
            thermoTzew.setRange(-30,50);
            thermoTzew.setValueLocation(ThermometerPlot.BULB);
            thermoTzew.setBackground(KOLOR_TLA);
            thermoTzew.setForeground(Color.blue);
            thermoTzew.setOutlinePaint(null);
            thermoTzew.setUnits(ThermometerPlot.UNITS_CELCIUS);
            thermoTzew.setShowValueLines(true);
            // With data following disabled, the axis keeps the full -30 to 50 range whichever
            // subrange the value falls in.
            thermoTzew.setFollowDataInSubranges(false);
            // The normal, warning and critical subranges are given as low, high. For example, the
            // outside thermometer's normal subrange spans 10..29.
            thermoTzew.setSubrangeInfo(ThermometerPlot.NORMAL,10,29.0);
            thermoTzew.setSubrangeInfo(ThermometerPlot.WARNING,5,33.0);
            thermoTzew.setSubrangeInfo(ThermometerPlot.CRITICAL,-10,37.0);

            // Subranges for this one are 20 to 35 normal, 15 to 40 warning and 10 to 45 critical.
            thermoTco=new JThermometer();
            thermoTco.addSubtitle("Temp co");
            thermoTco.setValueFormat(new DecimalFormat("#0.0"));
            thermoTco.setRange(-30,50);
            thermoTco.setValueLocation(ThermometerPlot.BULB);
            thermoTco.setBackground(KOLOR_TLA);
            thermoTco.setForeground(Color.blue);
            thermoTco.setOutlinePaint(null);
            thermoTco.setUnits(ThermometerPlot.UNITS_CELCIUS);
            thermoTco.setShowValueLines(true);
            thermoTco.setFollowDataInSubranges(false);
            thermoTco.setSubrangeInfo(ThermometerPlot.NORMAL,20,35);
            thermoTco.setSubrangeInfo(ThermometerPlot.WARNING,15,40);
            thermoTco.setSubrangeInfo(ThermometerPlot.CRITICAL,10,45);

            // Subranges for this one are 19 to 26 normal, 17 to 30 warning and 15 to 35 critical.
            thermoTwew=new JThermometer();
            thermoTwew.addSubtitle("Temp wewnętrzna");
            thermoTwew.setValueFormat(new DecimalFormat("#0.0"));
            thermoTwew.setRange(-30,50);
            thermoTwew.setValueLocation(ThermometerPlot.BULB);
            thermoTwew.setBackground(KOLOR_TLA);
            thermoTwew.setForeground(Color.blue);
            thermoTwew.setOutlinePaint(null);
            thermoTwew.setUnits(ThermometerPlot.UNITS_CELCIUS);
            thermoTwew.setShowValueLines(true);
            thermoTwew.setFollowDataInSubranges(false);
            thermoTwew.setSubrangeInfo(ThermometerPlot.NORMAL,19,26);
            thermoTwew.setSubrangeInfo(ThermometerPlot.WARNING,17,30);
            thermoTwew.setSubrangeInfo(ThermometerPlot.CRITICAL,15,35);

            // One thermometer per column, in left-to-right order.
            PanelCzujnikow.Kolumna1.add(thermoTzew);
            PanelCzujnikow.Kolumna2.add(thermoTco);
            PanelCzujnikow.Kolumna3.add(thermoTwew);
            log("PanelCzujnikow");
        }
        catch(Exception ex)
        {
            log("ERROR init_panel_termometrow "+ex);
        }

    }

    /**
     * Creates the averages panel. OdczytListyTemperaturDB and AktualizacjaWykresow use it, and
     * their exceptions are caught while it is null.
     */
    public static void InitPanelWykresowSrednich(int ind)
    {
        try
        {
            PanelWykresowSrednich=new JWykresSrednichPanel(ind,false,false,"Średnie");
        }
        catch(Exception ex)
        {
            log("ERROR init_panel_wykresow_srednich "+ex);
        }
    }

    public static void InitPanelZmianyParametrow(int ind)
    {
        try
        {
            // The second constructor argument is true here and for the fault panel, but false for
            // the chart panels.
            PanelZmianyParametrow=new JZmianyParametrowPanel(ind,true,false,"Odczyt zmian");
        }
        catch(Exception ex)
        {
            log("ERROR init_panel_wykresow_srednich "+ex);
        }
    }

    public static void InitPanelAwarii(int ind)
    {
        try
        {
            // Creates the fault panel, which ObslugaFunkcjiDB uses for code 209.
            PanelAwarii=new JAwariaPanel(ind,true,false,"Odczyt awarii");
        }
        catch(Exception ex)
        {
            log("ERROR init_panel_wykresow_srednich "+ex);
        }
    }

    public static void InitPanelStatusu(int ind)
    {
        try
        {
            // Creates the status panel. AktualizacjaPaneli refreshes it while it is visible.
            PanelOdczytuStatusu=new JOdczytuStatusPanel(ind,true);
        }
        catch(Exception ex)
        {
            log("ERROR init_panel_wykresow_srednich "+ex);
        }
    }

    public static String GetNazwaTemperatury2(int index)
    {
        String nazwa="";
        if(index>PanelWykresowCzasowych.LiczbaWczytanychTemperatur) return "";
        nazwa.indexOf(",");
        return nazwa;
    }

    /**
     * Queues a request to read names and archive flags from the register table of the current
     * controller type. The 205 passed here is the same code that ObslugaFunkcjiDB dispatches to
     * OdczytListyTemperaturDB.
     */
    public static void OdczytListyTemperatur()
    {
        try
        {
            // The table name is "rejestry_" joined with STEROWNIKI[STER].Typ, so a type value of x
            // queries rejestry_x.
            String Pytanie="SELECT nazwa,archiwizacja FROM rejestry_"+SerwerMDB.STEROWNIKI[STER].Typ;
            SerwerMDB.AddRozkaz(new USERRozkaz(0,200,205,Pytanie));
        }
        catch(Exception ex)
        {
            log("ERROR OdczytListyTemperatur "+ex);
        }
    }

    /**
     * Reads the rows left in SerwerMDB.GLOBAL_CRS and keeps the names whose second column equals
     * 1, lowercased. It passes them to both chart panels and always closes the cursor. It returns
     * true once the list has been read, even if the panel updates fail.
     */
    public static boolean OdczytListyTemperaturDB()
    {
        int index=0;
        boolean Stat=false;
        String Temperatury="";
        // Holds at most 256 names. A 257th matching row throws, the outer catch logs it, the
        // panels are not updated, and the method returns false.
        String[] temp=new String[256];

        try
        {
            LabelStatus.setText("Odczyt listy temperatur...");

            log("odp...");
            // Example: rows (T1,1), (T2,0), (T3,1) give temp = {t1, t3}, index = 2 and Temperatury
            // = "t1,t3,". Every kept name is followed by a comma, including the last.
            while(SerwerMDB.GLOBAL_CRS.next())
            {
                if(SerwerMDB.GLOBAL_CRS.getInt(2)==1)
                {
                    temp[index]=SerwerMDB.GLOBAL_CRS.getString(1).toLowerCase();//Nazwa
                    Temperatury=Temperatury+temp[index]+",";
                    index++;
                }
            }
            // A separate try block, so a failure updating the panels is logged without clearing
            // the success flag.
            try
            {
                PanelWykresowCzasowych.LiczbaWczytanychTemperatur=index;
                PanelWykresowCzasowych.TemperaturyWykresowCzasowych=Temperatury;
                PanelWykresowSrednich.AktualizacjaListy(temp, index);

            }
            catch(Exception ex1)
            {
                log("error "+ex1);
            }
            log("wczytano "+index+" temperatury "+Temperatury);
            // Set before the buttons are enabled, so an exception on the next two lines is logged
            // but the method still returns true.
            Stat=true;
            PanelWykresowCzasowych.KL_PARAM.setEnabled(true);
            PanelWykresowSrednich.KL_PARAM.setEnabled(true);
        }
        catch(Exception ex)
        {
            log("ERROR OdczytListyTemperatur "+ex);
        }

        try
        {
            // Runs on both paths, so the cursor is closed whether reading succeeded or not. A
            // failing close is ignored.
            SerwerMDB.GLOBAL_CRS.close();
        }catch(Exception e){}

        log("OdczytListyTemperaturDB "+Stat);
        return Stat;
    }

    /**
     * Passes only the four hour registers 4205 to 4208 to the program view, by number. These are
     * the initial values of PROG_GODZ1 to PROG_GODZ4, so init_parametryMDB replacing those fields
     * does not change what is read.
     */
    public static void AktualizacjaProgramow()
    {
        try
        {
            SMPanelProgramow.OknoProgramu.setValue(SerwerMDB.getValue(STER,4205), SerwerMDB.getValue(STER,4206), SerwerMDB.getValue(STER,4207), SerwerMDB.getValue(STER,4208));
        }
        catch(Exception ex)
        {
            log("ERROR AktualizacjaProgramow "+ex);
        }
    }

    public static void AktualizacjaPaneli()
    {

        try
        {
            // Refreshes the status panel only while it is shown. If the panel was never built, the
            // exception is logged.
            if(PanelOdczytuStatusu.isVisible()) PanelOdczytuStatusu.Aktualizacja(true);
        }
        catch(Exception ex)
        {
            log("ERROR AktualizacjaPaneli "+ex);
        }
    }

    /**
     * Holds the zone number assigned to each of channels K1 to K8, read by
     * AktualizacjaKomponentow. A value of 0 or less marks the channel as unused.
     */
    public static int[] konf=new int[8];
    /**
     * Returns true if any of the eight channels is assigned to zone s. For konf =
     * {1,1,2,0,0,0,0,0}, TestStrefy(1) and TestStrefy(2) are true, while TestStrefy(3) is false.
     */
    public static boolean TestStrefy(int s)
    {
        boolean wynik=false;
        for(int i=0;i<8;i++)
        {
            if(konf[i]==s)
            {
                wynik=true;
                break;
            }
        }
        return wynik;
    }

    /**Aktualizacja komponentow wg konfiguracji kanalow*/
    public static void AktualizacjaKomponentow()
    {
        try
        {
            // Applies the channel configuration to the UI: a zone's settings button shows only if
            // some channel is assigned to it, and a channel's temperature and output rows show
            // only if the channel is configured. It then refreshes the setpoint ranges.
            log("AktualizacjaKomponentow");
            // Channel configuration registers 4213 to 4220 (KONF_K1 to KONF_K8) are read into
            // konf. TestStrefy and the visibility rules below depend on this array being filled
            // first.
            konf[0]=SerwerMDB.getValue(STER,KONF_K1);
            konf[1]=SerwerMDB.getValue(STER,KONF_K2);
            konf[2]=SerwerMDB.getValue(STER,KONF_K3);
            konf[3]=SerwerMDB.getValue(STER,KONF_K4);
            konf[4]=SerwerMDB.getValue(STER,KONF_K5);
            konf[5]=SerwerMDB.getValue(STER,KONF_K6);
            konf[6]=SerwerMDB.getValue(STER,KONF_K7);
            konf[7]=SerwerMDB.getValue(STER,KONF_K8);

            // Zones are tested 1 to 8. A zone that no channel points to loses its settings button,
            // even if its setpoints are still registered.
            if(TestStrefy(1))
            {
                Panele[SMPanelNastawyS1.Numer].KL_PARAM.setVisible(true);
            }
            else Panele[SMPanelNastawyS1.Numer].KL_PARAM.setVisible(false);

            if(TestStrefy(2))
            {
                Panele[SMPanelNastawyS2.Numer].KL_PARAM.setVisible(true);
            }
            else Panele[SMPanelNastawyS2.Numer].KL_PARAM.setVisible(false);

            if(TestStrefy(3))
            {
                Panele[SMPanelNastawyS3.Numer].KL_PARAM.setVisible(true);
            }
            else Panele[SMPanelNastawyS3.Numer].KL_PARAM.setVisible(false);

            if(TestStrefy(4))
            {
                Panele[SMPanelNastawyS4.Numer].KL_PARAM.setVisible(true);
            }
            else Panele[SMPanelNastawyS4.Numer].KL_PARAM.setVisible(false);

            if(TestStrefy(5))
            {
                Panele[SMPanelNastawyS5.Numer].KL_PARAM.setVisible(true);
            }
            else Panele[SMPanelNastawyS5.Numer].KL_PARAM.setVisible(false);

            if(TestStrefy(6))
            {
                Panele[SMPanelNastawyS6.Numer].KL_PARAM.setVisible(true);
            }
            else Panele[SMPanelNastawyS6.Numer].KL_PARAM.setVisible(false);

            if(TestStrefy(7))
            {
                Panele[SMPanelNastawyS7.Numer].KL_PARAM.setVisible(true);
            }
            else Panele[SMPanelNastawyS7.Numer].KL_PARAM.setVisible(false);

            if(TestStrefy(8))
            {
                Panele[SMPanelNastawyS8.Numer].KL_PARAM.setVisible(true);
            }
            else Panele[SMPanelNastawyS8.Numer].KL_PARAM.setVisible(false);

            // The channel rule is independent of the zone rule. K1's reading and output show when
            // konf[0] is positive, whichever zone it belongs to.
            if(konf[0]>0)
            {
                SerwerMDB.getParametr(R_T1).setVisible(true);
                SerwerMDB.getParametr(WY1).setVisible(true);
            }
            else
            {
                SerwerMDB.getParametr(R_T1).setVisible(false);
                SerwerMDB.getParametr(WY1).setVisible(false);
            }

            if(konf[1]>0)
            {
                SerwerMDB.getParametr(R_T2).setVisible(true);
                SerwerMDB.getParametr(WY2).setVisible(true);
            }
            else
            {
                SerwerMDB.getParametr(R_T2).setVisible(false);
                SerwerMDB.getParametr(WY2).setVisible(false);
            }

            if(konf[2]>0)
            {
                SerwerMDB.getParametr(R_T3).setVisible(true);
                SerwerMDB.getParametr(WY3).setVisible(true);
            }
            else
            {
                SerwerMDB.getParametr(R_T3).setVisible(false);
                SerwerMDB.getParametr(WY3).setVisible(false);
            }

            if(konf[3]>0)
            {
                SerwerMDB.getParametr(R_T4).setVisible(true);
                SerwerMDB.getParametr(WY4).setVisible(true);
            }
            else
            {
                SerwerMDB.getParametr(R_T4).setVisible(false);
                SerwerMDB.getParametr(WY4).setVisible(false);
            }

            if(konf[4]>0)
            {
                SerwerMDB.getParametr(R_T5).setVisible(true);
                SerwerMDB.getParametr(WY5).setVisible(true);
            }
            else
            {
                SerwerMDB.getParametr(R_T5).setVisible(false);
                SerwerMDB.getParametr(WY5).setVisible(false);
            }

            if(konf[5]>0)
            {
                SerwerMDB.getParametr(R_T6).setVisible(true);
                SerwerMDB.getParametr(WY6).setVisible(true);
            }
            else
            {
                SerwerMDB.getParametr(R_T6).setVisible(false);
                SerwerMDB.getParametr(WY6).setVisible(false);
            }

            if(konf[6]>0)
            {
                SerwerMDB.getParametr(R_T7).setVisible(true);
                SerwerMDB.getParametr(WY7).setVisible(true);
            }
            else
            {
                SerwerMDB.getParametr(R_T7).setVisible(false);
                SerwerMDB.getParametr(WY7).setVisible(false);
            }

            if(konf[7]>0)
            {
                SerwerMDB.getParametr(R_T8).setVisible(true);
                SerwerMDB.getParametr(WY8).setVisible(true);
            }
            else
            {
                SerwerMDB.getParametr(R_T8).setVisible(false);
                SerwerMDB.getParametr(WY8).setVisible(false);
            }

            // Called last, so the ranges are refreshed on every configuration pass. An exception
            // above skips it.
            AktualizacjaZakresowKomponentow();
        }
        catch(Exception ex)
        {
            log("AktualizacjaKomponentow "+ex);
        }
    }

    /**
     * Limits the four setpoints of each zone to the controller's current minimum and maximum for
     * that zone. Registers come in blocks of six per zone, with TMIN at the first setpoint
     * register + 4 and TMAX at + 5. For S3 this gives 4126 to 4129 for the setpoints and 4130 and
     * 4131 for the limits.
     */
    public static void AktualizacjaZakresowKomponentow()
    {
        try
        {
            // The limit fields are never reassigned, so getValue reads the raw register numbers,
            // while the first argument is the value stored by init_parametryMDB.
            SerwerMDB.setParametrZakres(PAR_S1_TZAD1, SerwerMDB.getValue(STER,PAR_S1_TMIN), SerwerMDB.getValue(STER,PAR_S1_TMAX));
            SerwerMDB.setParametrZakres(PAR_S1_TZAD2, SerwerMDB.getValue(STER,PAR_S1_TMIN), SerwerMDB.getValue(STER,PAR_S1_TMAX));
            SerwerMDB.setParametrZakres(PAR_S1_TBIN1, SerwerMDB.getValue(STER,PAR_S1_TMIN), SerwerMDB.getValue(STER,PAR_S1_TMAX));
            SerwerMDB.setParametrZakres(PAR_S1_TBIN2, SerwerMDB.getValue(STER,PAR_S1_TMIN), SerwerMDB.getValue(STER,PAR_S1_TMAX));

            SerwerMDB.setParametrZakres(PAR_S2_TZAD1, SerwerMDB.getValue(STER,PAR_S2_TMIN), SerwerMDB.getValue(STER,PAR_S2_TMAX));
            SerwerMDB.setParametrZakres(PAR_S2_TZAD2, SerwerMDB.getValue(STER,PAR_S2_TMIN), SerwerMDB.getValue(STER,PAR_S2_TMAX));
            SerwerMDB.setParametrZakres(PAR_S2_TBIN1, SerwerMDB.getValue(STER,PAR_S2_TMIN), SerwerMDB.getValue(STER,PAR_S2_TMAX));
            SerwerMDB.setParametrZakres(PAR_S2_TBIN2, SerwerMDB.getValue(STER,PAR_S2_TMIN), SerwerMDB.getValue(STER,PAR_S2_TMAX));

            SerwerMDB.setParametrZakres(PAR_S3_TZAD1, SerwerMDB.getValue(STER,PAR_S3_TMIN), SerwerMDB.getValue(STER,PAR_S3_TMAX));
            SerwerMDB.setParametrZakres(PAR_S3_TZAD2, SerwerMDB.getValue(STER,PAR_S3_TMIN), SerwerMDB.getValue(STER,PAR_S3_TMAX));
            SerwerMDB.setParametrZakres(PAR_S3_TBIN1, SerwerMDB.getValue(STER,PAR_S3_TMIN), SerwerMDB.getValue(STER,PAR_S3_TMAX));
            SerwerMDB.setParametrZakres(PAR_S3_TBIN2, SerwerMDB.getValue(STER,PAR_S3_TMIN), SerwerMDB.getValue(STER,PAR_S3_TMAX));

            SerwerMDB.setParametrZakres(PAR_S4_TZAD1, SerwerMDB.getValue(STER,PAR_S4_TMIN), SerwerMDB.getValue(STER,PAR_S4_TMAX));
            SerwerMDB.setParametrZakres(PAR_S4_TZAD2, SerwerMDB.getValue(STER,PAR_S4_TMIN), SerwerMDB.getValue(STER,PAR_S4_TMAX));
            SerwerMDB.setParametrZakres(PAR_S4_TBIN1, SerwerMDB.getValue(STER,PAR_S4_TMIN), SerwerMDB.getValue(STER,PAR_S4_TMAX));
            SerwerMDB.setParametrZakres(PAR_S4_TBIN2, SerwerMDB.getValue(STER,PAR_S4_TMIN), SerwerMDB.getValue(STER,PAR_S4_TMAX));

            SerwerMDB.setParametrZakres(PAR_S5_TZAD1, SerwerMDB.getValue(STER,PAR_S5_TMIN), SerwerMDB.getValue(STER,PAR_S5_TMAX));
            SerwerMDB.setParametrZakres(PAR_S5_TZAD2, SerwerMDB.getValue(STER,PAR_S5_TMIN), SerwerMDB.getValue(STER,PAR_S5_TMAX));
            SerwerMDB.setParametrZakres(PAR_S5_TBIN1, SerwerMDB.getValue(STER,PAR_S5_TMIN), SerwerMDB.getValue(STER,PAR_S5_TMAX));
            SerwerMDB.setParametrZakres(PAR_S5_TBIN2, SerwerMDB.getValue(STER,PAR_S5_TMIN), SerwerMDB.getValue(STER,PAR_S5_TMAX));

            SerwerMDB.setParametrZakres(PAR_S6_TZAD1, SerwerMDB.getValue(STER,PAR_S6_TMIN), SerwerMDB.getValue(STER,PAR_S6_TMAX));
            SerwerMDB.setParametrZakres(PAR_S6_TZAD2, SerwerMDB.getValue(STER,PAR_S6_TMIN), SerwerMDB.getValue(STER,PAR_S6_TMAX));
            SerwerMDB.setParametrZakres(PAR_S6_TBIN1, SerwerMDB.getValue(STER,PAR_S6_TMIN), SerwerMDB.getValue(STER,PAR_S6_TMAX));
            SerwerMDB.setParametrZakres(PAR_S6_TBIN2, SerwerMDB.getValue(STER,PAR_S6_TMIN), SerwerMDB.getValue(STER,PAR_S6_TMAX));

            SerwerMDB.setParametrZakres(PAR_S7_TZAD1, SerwerMDB.getValue(STER,PAR_S7_TMIN), SerwerMDB.getValue(STER,PAR_S7_TMAX));
            SerwerMDB.setParametrZakres(PAR_S7_TZAD2, SerwerMDB.getValue(STER,PAR_S7_TMIN), SerwerMDB.getValue(STER,PAR_S7_TMAX));
            SerwerMDB.setParametrZakres(PAR_S7_TBIN1, SerwerMDB.getValue(STER,PAR_S7_TMIN), SerwerMDB.getValue(STER,PAR_S7_TMAX));
            SerwerMDB.setParametrZakres(PAR_S7_TBIN2, SerwerMDB.getValue(STER,PAR_S7_TMIN), SerwerMDB.getValue(STER,PAR_S7_TMAX));

            SerwerMDB.setParametrZakres(PAR_S8_TZAD1, SerwerMDB.getValue(STER,PAR_S8_TMIN), SerwerMDB.getValue(STER,PAR_S8_TMAX));
            SerwerMDB.setParametrZakres(PAR_S8_TZAD2, SerwerMDB.getValue(STER,PAR_S8_TMIN), SerwerMDB.getValue(STER,PAR_S8_TMAX));
            SerwerMDB.setParametrZakres(PAR_S8_TBIN1, SerwerMDB.getValue(STER,PAR_S8_TMIN), SerwerMDB.getValue(STER,PAR_S8_TMAX));
            SerwerMDB.setParametrZakres(PAR_S8_TBIN2, SerwerMDB.getValue(STER,PAR_S8_TMIN), SerwerMDB.getValue(STER,PAR_S8_TMAX));
        }
        catch(Exception ex)
        {
            log("AktualizacjaZakresowKomponentow "+ex);
        }
    }

    public static void DodatkoweRozkazy()
    {

    }

    /**
     * Refreshes only the chart panels currently shown. An exception from the first panel also
     * skips the second.
     */
    public static void AktualizacjaWykresow(boolean Odswiez)
    {
        try
        {
            if(PanelWykresowCzasowych.isVisible())
                PanelWykresowCzasowych.Aktualizacja(Odswiez);
            if(PanelWykresowSrednich.isVisible())
                PanelWykresowSrednich.Aktualizacja(Odswiez);
        }
        catch(Exception ex)
        {
            log("ERROR AktualizacjaWykresow(NOWE):\n"+ex);
        }
    }

    public static void drawWizualPanel()
    {

    }

    /**
     * Clears the connection-wait flag and blanks the thermometers. Any exception is swallowed.
     */
    public static void ZmianaSterownika()
    {
        try
        {
            SerwerMDB.CzekajPoZamknieciuPolaczenia=false;
            CzyszczenieTermometrow();
        }
        catch(Exception e)
        {
        }
    }

    /**
     * If InitPanelTermometrow has not run, PanelCzujnikow is null and the exception is swallowed,
     * so nothing is drawn.
     */
    public static void CzyszczenieTermometrow()
    {
        try
        {
            if(PanelCzujnikow.isVisible())
            {
                // -99.9 lies below the -30 floor of every thermometer's range.
                thermoTzew.setValue(-99.9);
                thermoTco.setValue(-99.9);
                thermoTwew.setValue(-99.9);
            }
        }
        catch(Exception e){}
    }

    public void start()
    {
    }

    public void stop()
    {
    }

    /**
     * Signals the connection to close by setting its flag, then writes an empty status to stat.dat
     * under KatalogRoboczy. Both steps ignore failures, including a null SerwerMDB.
     */
    public void destroy()
    {
        try
        {
            SerwerMDB.ZamknijPolaczenieTCP=true;
            try
            {
                StatusPlik Info=new StatusPlik(KatalogRoboczy+"stat.dat");
                Info.ZapiszStatus("");
            }catch(Exception e){}
        }
        catch(Exception e){}
    }

    /**
     * Prints to standard output with a fixed prefix.
     */
    public static  void log(String msg)
    {
        try{System.out.println("MDB Aplet "+msg);}
        catch(Exception e){}
    }

    /**
     * Shows the text in the browser status line, prefixed with "Status: ".
     */
    public void Status(String stat)
    {
        showStatus("Status: "+stat);
    }

    /**
     * Runs one database function on a worker thread and waits up to 30 s for it. Codes: 201 daily
     * charts, 202 averages, 205 temperature list, 207 CSV export, 208 parameter changes, 209
     * faults. An unknown code matches no branch, so TimeDB becomes true and the result is false.
     * The call always adds a 1 s pause before returning.
     */
    public static boolean ObslugaFunkcjiDB(final int funkcja)
    {
        // Reset before each call, so a result left over from an earlier call is not returned.
        StatDB=false;
        try
        {
            log("ObslugaFunkcjiDB");
            TimeDB=false;
            Thread t = new Thread()
            {
                public void run()
                {
                    // The worker holds the lock on GLOBAL_CRS for the whole dispatch, so the
                    // timeout branch cannot close the cursor until the worker releases it.
                    synchronized(SerwerMDB.GLOBAL_CRS)
                    {
                        try
                        {
                            log("funkcja "+funkcja);

                            if(funkcja==201)
                            {
                                StatDB=PanelWykresowCzasowych.AktualizacjaDB();
                            }
                            if(funkcja==202)
                            {
                                StatDB=PanelWykresowSrednich.AktualizacjaDB();
                            }
                            if(funkcja==205)
                            {
                                StatDB=OdczytListyTemperaturDB();
                                // The chart description is refreshed only after the list was read
                                // successfully.
                                if(StatDB)PanelWykresowCzasowych.Opis();
                            }

                            if(funkcja==207)
                            {
                                // Exports to the file most recently selected in the chart panel's
                                // own chooser, not the applet's OknoPliku.
                                StatDB=PanelWykresowCzasowych.ZapisCSV_DB(PanelWykresowCzasowych.OknoPliku.getSelectedFile());
                            }

                            if(funkcja==208)
                            {
                                StatDB=PanelZmianyParametrow.AktualizacjaDB();
                            }
                            if(funkcja==209)
                            {
                                StatDB=PanelAwarii.AktualizacjaDB();
                            }
                            /**KONIEC W WATKU*/
                            TimeDB=true;
                        }
                        catch(Exception ex)
                        {
                            log("ERROR ObslugaFunkcjiDB  "+ex);
                        }

                    }
                }
            };

            // Runs one step below normal priority.
            t.setPriority(Thread.NORM_PRIORITY-1);
            t.start();
            // join(30000) returns after 30 s even if the worker is still running. TimeDB is then
            // still false and the timeout branch waits for the worker's lock.
            t.join(30000);
            // False both after a real timeout and after an exception in the worker. In both cases
            // the cursor is closed and false is returned.
            if(TimeDB)
                log("ObslugaFunkcjiDB TimeDB  OK");
            else
            {
                log("ObslugaFunkcjiDB TimeDB  TIMEOUT");
                try
                {
                    synchronized(SerwerMDB.GLOBAL_CRS)
                    {
                        SerwerMDB.GLOBAL_CRS.close();
                    }
                }catch(Exception e){}
                StatDB=false;
            }
            log("ObslugaFunkcjiDB "+StatDB);
            try
            {
                try
                {
                    // Fixed 1 s delay after every call, whatever the outcome.
                    Thread.sleep(1000);
                }catch(Exception e){}
            }catch(Exception e){}

        }
        catch(Exception e){}
        return StatDB;
    }

    /**
     * Returns true only when the permission level is 100, 10 or 1. Every other value, including 0,
     * returns false.
     */
    public static boolean TrybSerwis()
    {
        if(SerwerMDB.UPRAWNIENIA==100)return true;
        if(SerwerMDB.UPRAWNIENIA==10)return true;
        if(SerwerMDB.UPRAWNIENIA==1)return true;
        return false;
    }

    /**
     * Controller register numbers. Fields passed to AddParametr in init_parametryMDB are
     * overwritten with its return value. The remaining fields, such as the TMIN, TMAX and KONF
     * ones, keep these numbers and are passed directly to getValue.
     */
    public static int SEKUNDY=4000;
    public static int MINUTY=4001;
    public static int GODZINY=4002;
    public static int DZIEN=4003;
    public static int MIESIAC=4004;
    public static int ROK=4005;
    public static int DZIEN_TYG=4006;
    /**
     * Passed to AddSterownik by init_sterowniki.
     */
    public static int RS_TIBBO_1=4011;
    public static int R_WEBIN1=4065;
    public static int R_WEBIN2=4066;
    public static int R_T1=4068;
    public static int R_T2=4069;
    public static int R_T3=4070;
    public static int R_T4=4071;
    public static int R_T5=4072;
    public static int R_T6=4073;
    public static int R_T7=4074;
    public static int R_T8=4075;
    public static int WY1=4085;
    public static int WY2=4086;
    public static int WY3=4087;
    public static int WY4=4088;
    public static int WY5=4089;
    public static int WY6=4090;
    public static int WY7=4091;
    public static int WY8=4092;
    public static int WY9=4093;
    public static int R_ZDS1=4105;
    public static int R_ZDS2=4106;
    public static int R_ZDS3=4107;
    public static int R_ZDS4=4108;
    public static int R_ZDS5=4109;
    public static int R_ZDS6=4110;
    public static int R_ZDS7=4111;
    public static int R_ZDS8=4112;
    /**
     * Zone blocks start here: six registers per zone from 4114, in the order TZAD1, TZAD2, TBIN1,
     * TBIN2, TMIN, TMAX, so S8 ends at 4161.
     */
    public static int PAR_TZADANA=4113;
    public static int PAR_S1_TZAD1=4114;
    public static int PAR_S1_TZAD2=4115;
    public static int PAR_S1_TBIN1=4116;
    public static int PAR_S1_TBIN2=4117;
    public static int PAR_S1_TMIN=4118;
    public static int PAR_S1_TMAX=4119;
    public static int PAR_S2_TZAD1=4120;
    public static int PAR_S2_TZAD2=4121;
    public static int PAR_S2_TBIN1=4122;
    public static int PAR_S2_TBIN2=4123;
    public static int PAR_S2_TMIN=4124;
    public static int PAR_S2_TMAX=4125;
    public static int PAR_S3_TZAD1=4126;
    public static int PAR_S3_TZAD2=4127;
    public static int PAR_S3_TBIN1=4128;
    public static int PAR_S3_TBIN2=4129;
    public static int PAR_S3_TMIN=4130;
    public static int PAR_S3_TMAX=4131;
    public static int PAR_S4_TZAD1=4132;
    public static int PAR_S4_TZAD2=4133;
    public static int PAR_S4_TBIN1=4134;
    public static int PAR_S4_TBIN2=4135;
    public static int PAR_S4_TMIN=4136;
    public static int PAR_S4_TMAX=4137;
    public static int PAR_S5_TZAD1=4138;
    public static int PAR_S5_TZAD2=4139;
    public static int PAR_S5_TBIN1=4140;
    public static int PAR_S5_TBIN2=4141;
    public static int PAR_S5_TMIN=4142;
    public static int PAR_S5_TMAX=4143;
    public static int PAR_S6_TZAD1=4144;
    public static int PAR_S6_TZAD2=4145;
    public static int PAR_S6_TBIN1=4146;
    public static int PAR_S6_TBIN2=4147;
    public static int PAR_S6_TMIN=4148;
    public static int PAR_S6_TMAX=4149;
    public static int PAR_S7_TZAD1=4150;
    public static int PAR_S7_TZAD2=4151;
    public static int PAR_S7_TBIN1=4152;
    public static int PAR_S7_TBIN2=4153;
    public static int PAR_S7_TMIN=4154;
    public static int PAR_S7_TMAX=4155;
    public static int PAR_S8_TZAD1=4156;
    public static int PAR_S8_TZAD2=4157;
    public static int PAR_S8_TBIN1=4158;
    public static int PAR_S8_TBIN2=4159;
    public static int PAR_S8_TMIN=4160;
    public static int PAR_S8_TMAX=4161;
    /**
     * Channel blocks follow with five registers per channel from 4162. K2 starts at 4167 and K8
     * ends at 4201.
     */
    public static int PAR_K1_HIST=4162;
    public static int PAR_K1_MINCZZAL=4163;
    public static int PAR_S1_WEBIN1=4164;
    public static int PAR_S1_WEBIN2=4165;
    public static int PAR_K1_ADRRTMS=4166;
    public static int PAR_K2_HIST=4167;
    public static int PAR_K2_MINCZZAL=4168;
    public static int PAR_S2_WEBIN1=4169;
    public static int PAR_S2_WEBIN2=4170;
    public static int PAR_K2_ADRRTMS=4171;
    public static int PAR_K3_HIST=4172;
    public static int PAR_K3_MINCZZAL=4173;
    public static int PAR_S3_WEBIN1=4174;
    public static int PAR_S3_WEBIN2=4175;
    public static int PAR_K3_ADRRTMS=4176;
    public static int PAR_K4_HIST=4177;
    public static int PAR_K4_MINCZZAL=4178;
    public static int PAR_S4_WEBIN1=4179;
    public static int PAR_S4_WEBIN2=4180;
    public static int PAR_K4_ADRRTMS=4181;
    public static int PAR_K5_HIST=4182;
    public static int PAR_K5_MINCZZAL=4183;
    public static int PAR_S5_WEBIN1=4184;
    public static int PAR_S5_WEBIN2=4185;
    public static int PAR_K5_ADRRTMS=4186;
    public static int PAR_K6_HIST=4187;
    public static int PAR_K6_MINCZZAL=4188;
    public static int PAR_S6_WEBIN1=4189;
    public static int PAR_S6_WEBIN2=4190;
    public static int PAR_K6_ADRRTMS=4191;
    public static int PAR_K7_HIST=4192;
    public static int PAR_K7_MINCZZAL=4193;
    public static int PAR_S7_WEBIN1=4194;
    public static int PAR_S7_WEBIN2=4195;
    public static int PAR_K7_ADRRTMS=4196;
    public static int PAR_K8_HIST=4197;
    public static int PAR_K8_MINCZZAL=4198;
    public static int PAR_S8_WEBIN1=4199;
    public static int PAR_S8_WEBIN2=4200;
    public static int PAR_K8_ADRRTMS=4201;
    /**
     * Program selection and interval registers. The hours are at 4205 to 4208 and the minutes at
     * 4209 to 4212.
     */
    public static int PROG_DZIEN=4202;
    public static int PROG_COPY=4203;
    public static int PROG_OBW=4204;
    public static int PROG_GODZ1=4205;
    public static int PROG_GODZ2=4206;
    public static int PROG_GODZ3=4207;
    public static int PROG_GODZ4=4208;
    public static int PROG_MIN1=4209;
    public static int PROG_MIN2=4210;
    public static int PROG_MIN3=4211;
    public static int PROG_MIN4=4212;
    /**
     * Channel configuration registers read into konf, one per channel from K1 to K8.
     */
    public static int KONF_K1=4213;
    public static int KONF_K2=4214;
    public static int KONF_K3=4215;
    public static int KONF_K4=4216;
    public static int KONF_K5=4217;
    public static int KONF_K6=4218;
    public static int KONF_K7=4219;
    public static int KONF_K8=4220;
    public static int KONF_WY9=4221;
    public static int PAR_K1_ERRT=4227;
    public static int PAR_K2_ERRT=4228;
    public static int PAR_K3_ERRT=4229;
    public static int PAR_K4_ERRT=4230;
    public static int PAR_K5_ERRT=4231;
    public static int PAR_K6_ERRT=4232;
    public static int PAR_K7_ERRT=4233;
    public static int PAR_K8_ERRT=4234;
    public static int D_STATUS=4235;
    /**
     * One register per zone from S1 to S8, consecutive from 4241.
     */
    public static int R_TZAD_S1=4241;
    public static int R_TZAD_S2=4242;
    public static int R_TZAD_S3=4243;
    public static int R_TZAD_S4=4244;
    public static int R_TZAD_S5=4245;
    public static int R_TZAD_S6=4246;
    public static int R_TZAD_S7=4247;
    public static int R_TZAD_S8=4248;
    public static String Kopia_konfig="";

}
