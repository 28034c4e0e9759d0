/*
 * Builds a Swing applet screen for one controller. init starts a USERSystem object on its own
 * thread and registers one controller with it. It then registers each measurement, output and
 * setting as a parameter and groups them into numbered pages of up to three columns, laid out with
 * login, key and status panels. All state is static and shared: the USERSystem instance, the
 * controller index STER, the panels, and integer parameter identifiers that start as register
 * addresses and are replaced by AddParametr results. The static refresh and database methods
 * dereference SerwerMDB and these panels, so they rely on init having run first.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.io.File;
import java.net.ServerSocket;
import java.util.Date;

import javax.swing.JApplet;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

import org.jfree.chart.plot.JThermometer;

/**
 * Every field below except those set in init is static, so all instances of this applet in one JVM
 * share the connection object, the panels and the parameter identifiers.
 */
public class ApletUSER extends JApplet
{
	//typ aplikacji
	public static String TYP_APLIKACJI= "mr210_sa34";
	//adres log. systemu
	static String ADRES_LOG_SER[]={"203.0.113.10","203.0.113.10"};
	//tryb basic bez komponentow wizuala
	public static boolean TRYB_BASIC=true;
	/**
	 * Read only inside the TRYB_BASIC == false branch of init; with TRYB_BASIC true, init reads
	 * neither this flag nor the two below.
	 */
	public static boolean TRYB_EDYCJI_APLIKACJI=false;
	public static boolean TRYB_TESTU_APLIKACJI=false;
	/**
	 * Together with the edit flag above, decides which oknoWizual calls init makes, and in what
	 * order: edit dialog, then component loading, then the add-components window.
	 */
	public static boolean TRYB_LADOWANIA_KOMPONENTOW_GRAFICZNYCH=true;
	/**
	 * Taken from the applet parameter "Lista" in init. destroy prefixes it to "stat.dat" with no
	 * separator, so a non-empty value must end with its own path separator.
	 */
	public static String KatalogRoboczy="";
	//klucz aplikacji
	public static String KluczAplikacji="APP_KEY_PLACEHOLDER";
	public static String NazwaAplikacji="VENTOR PG MR36_M1";
	//obiekt systemu DB
	public static USERSystem SerwerMDB=null;
	//gniazdo sieciowe
	public static ServerSocket Klient=null;
	//pola umozliwiajace uwierzytelnianie
	public static String NazwaSterownika="";
	public static String UzytkownikSterownika="";
	public static String HasloUzytkownika="";
	/**
	 * Created only in the non-basic branch of init_panele; it stays null in basic mode, and init
	 * calls its methods only when TRYB_BASIC is false.
	 */
	public static WizualPanel oknoWizual = null;
	//rozmiar apletu
	public static final int ROZ_APLETU_W=1240;
	public static final int ROZ_APLETU_H=640;
	public static  Color KOLOR_TLA=Color.white;
	//PANEL STATUSU
	public static final int ROZ_PSTAT_W=1228;
	public static final int ROZ_PSTAT_H=30;
	//PANEL KLAWISZY
	public static final int ROZ_PKLAW_W=130;
	public static final int ROZ_PKLAW_H=590;
	public static final int ROZ_KLAW_W=120;
	public static final int ROZ_KLAW_H=24;
	//PANEL GLOWNY
	public static final int ROZ_PGL_W=1090;
	public static final int ROZ_PGL_H=590;
	//PANEL GRAFICZNY
	public static final int ROZ_PGRAF_W=ROZ_PGL_W-10;
	public static final int ROZ_PGRAF_H=ROZ_PGL_H-20;
	//kolor opisu
	static Color K_OPIS=APParUSER.K_OPIS_PAR;
	public static final int FONT_OPIS_SIZE=16;
	/**
	 * Border-title font used by the main and status panels, 16 pt plain.
	 */
	static Font FONT_OPIS=new Font("Arial", Font.PLAIN, FONT_OPIS_SIZE);
	public static final int FONT_PAR_SIZE=14;
	static Font FONT_PAR=APParUSER.FONT_OPIS_PAR;
	final static int FontSize= 14;
	//jframe aplikacji
	public static JFrame Frame = new JFrame();
	public static JPanel ramka;
	public static JPanel PanelGlowny;
	/**
	 * Constructed at the end of init_panele's caller, after every page panel exists.
	 */
	public static JPanelKlawiszy PanelKlawiszy;
	/**
	 * Created in init before the status panel is configured, and added first to ramka.
	 */
	public static JPanelLogowania PanelLogowania;
	//panel parametrow aplikacji
	public static JParamPanel PanelWizualizacji;
	//panele parametrow
	public final static int MaxParamPanel=20;
	/**
	 * Twenty slots. AktualizacjaKomponentow reads Panele[panel.Numer].KL_PARAM for pages 2 to 6,
	 * so those slots must hold panels before it runs; this class never stores into the array
	 * itself.
	 */
	public static JParamPanel[] Panele= new JParamPanel[MaxParamPanel];
	
	/**
	 * Settings pages built in init_panele. The first constructor argument is the page number: 1
	 * for the mode page, 2 to 6 for the circuit pages, 7 for programs, 8 to 10 for the collector,
	 * support and configuration pages.
	 */
	private  static JParamPanel SMPanelNastawyCO1; 
	private  static JParamPanel SMPanelNastawyCO2; 
	private  static JParamPanel SMPanelNastawyCO3; 
	private  static JParamPanel SMPanelNastawyCO4; 
	private  static JParamPanel SMPanelNastawyOB23; 
	/**
	 * Page 7. It is given selector identifiers instead of a column list, and AktualizacjaProgramow
	 * writes its OknoProgramu.
	 */
	private  static JProgramPanel SMPanelProgramow; 
	private  static JParamPanel SMPanelZegarTryb;
	private  static JParamPanel SMPanelNastawyKolektora;
	private  static JParamPanel SMPanelWspomagania;
	private  static JParamPanel SMPanelKonfig;
	/**
	 * Page 11, created by InitPanelWykresowCzasowych. OdczytListyTemperaturDB writes its
	 * temperature count and list, and ObslugaFunkcjiDB runs its database functions.
	 */
	public static JWykresCzasowyPanel PanelWykresowCzasowych;
	/**
	 * Created only by InitPanelWykresowSrednich, which init_panele does not call. Until then it is
	 * null, and the methods that touch it reach it inside try blocks.
	 */
	public static JWykresSrednichPanel PanelWykresowSrednich;
	/**
	 * Created only by InitPanelZmianyParametrow; ObslugaFunkcjiDB function 208 uses it.
	 */
	public static JZmianyParametrowPanel PanelZmianyParametrow;
	/**
	 * Page 12, used by ObslugaFunkcjiDB function 209.
	 */
	public static JAwariaPanel PanelAwarii;
	/**
	 * Page 13. AktualizacjaPaneli refreshes it only while it is visible.
	 */
	public static JOdczytuStatusPanel PanelOdczytuStatusu;
	private static JParamPanel PanelCzujnikow;
	//indeks sterownika
	public static int STER=0;
	//panel i label statusu
	public static JPanel PanelStatusu=new JPanel();
	public static String StatusTxt;
	/**
	 * Single status line. OdczytListyTemperaturDB writes to it from the database worker thread.
	 */
	public static JLabel LabelStatus=new JLabel("");
	public static JFileChooser OknoPliku;
	static JThermometer thermoTzew;
	static JThermometer thermoTco;
	static JThermometer thermoTwew;
	static Date DataWykresu;
	//data ostatniej kopii automatycznej
	static int kopia_dzien=0;
	static int kopia_miesiac=0;
	static int kopia_rok=0;
	/**
	 * Result of the last ObslugaFunkcjiDB call. Both the worker thread and the calling thread
	 * write it.
	 */
	static boolean StatDB;
	/**
	 * Set true by the worker only after the selected function returns without an exception. The
	 * caller checks it after join to tell completion from timeout.
	 */
	static boolean TimeDB;
	/**
	 * Directory that init creates with File.mkdir. mkdir creates only the last path element, so
	 * the parent must already exist.
	 */
	static String KATALOG_ROBOCZY ="C:\\VentorOnline";
	

	/**
	 * Builds the screen in a fixed order. The connection object and controller come first, because
	 * init_parametryMDB registers parameters against STER. The parameters come next, because
	 * init_panele fetches each one by its identifier. The pages follow, then the key panel, and
	 * ramka is shown only at the end.
	 */
	public void init()
	{
		log("init...");
		// pobranie katalogu roboczego z parametru apletu
		try
		{
			// Applet.getParameter returns null when the page does not set "Lista". equals then
			// throws, the catch swallows it, and KatalogRoboczy keeps its previous value, "" by
			// default.
			String Nazwa = getParameter("Lista");
			// An empty parameter also gives "", so a missing parameter and an empty one end the
			// same way.
			if (Nazwa.equals(""))
				KatalogRoboczy = "";
			else
				KatalogRoboczy = Nazwa;
		}
		catch (Exception ex)
		{
			;
		}
		//rozmiar programu
		Frame.setSize(ROZ_APLETU_W,ROZ_APLETU_H);
		setSize(ROZ_APLETU_W,ROZ_APLETU_H);
		//panel wszystkich paneli
		ramka=new JPanel();
		ramka.setBorder(new EtchedBorder(EtchedBorder.LOWERED));
		ramka.setSize(ROZ_APLETU_W,ROZ_APLETU_H);
		ramka.setBackground(KOLOR_TLA);
		getContentPane().add(ramka);
		try
		{
			// Pauses the init thread for 200 ms; an interruption is ignored.
			Thread.sleep(200);
		}
		catch(Exception exc)
		{
			;
		}
		//panel paramertow
		PanelGlowny=new JPanel();
		PanelGlowny.setMaximumSize(new Dimension(ROZ_PGL_W,ROZ_PGL_H));
		PanelGlowny.setMinimumSize(new Dimension(ROZ_PGL_W,ROZ_PGL_H));
		PanelGlowny.setPreferredSize(new Dimension(ROZ_PGL_W,ROZ_PGL_H));
		PanelGlowny.setBackground(KOLOR_TLA);
		PanelGlowny.setBorder(new TitledBorder(null,"",TitledBorder.DEFAULT_JUSTIFICATION,TitledBorder.DEFAULT_POSITION,FONT_OPIS,K_OPIS));
		// Kept hidden at start; only the login, key and status panels are meant to show at first.
		PanelGlowny.setVisible(false);
		// panel do wpisania nazwy uzytkownika i hasla
		PanelLogowania=new JPanelLogowania();
		//panel statusu
		PanelStatusu.setMaximumSize(new Dimension(ROZ_PSTAT_W,ROZ_PSTAT_H));
		// The same fixed-size treatment as the main panel, at 1228 x 30 px.
		PanelStatusu.setMinimumSize(new Dimension(ROZ_PSTAT_W,ROZ_PSTAT_H));
		PanelStatusu.setPreferredSize(new Dimension(ROZ_PSTAT_W,ROZ_PSTAT_H));
		PanelStatusu.setBorder(new TitledBorder(null,"",TitledBorder.DEFAULT_JUSTIFICATION,TitledBorder.DEFAULT_POSITION,FONT_OPIS,K_OPIS));
	    PanelStatusu.setBackground(KOLOR_TLA); 
	    LabelStatus.setBackground(KOLOR_TLA);
	    // The label starts with empty text and is filled later through LabelStatus.
	    PanelStatusu.add(LabelStatus,java.awt.BorderLayout.WEST);
		PanelStatusu.setVisible(true);
		// SerwerMDB is assigned before the Thread is built. If the USERSystem constructor throws,
		// it stays null, the error is only logged, and every later call on SerwerMDB throws inside
		// its own try block.
		try
		{
			//nowe polaczenie do serwera
			new Thread((SerwerMDB=new USERSystem(ADRES_LOG_SER,9020))).start();
			// inicjalizacja sterownika
			init_sterowniki();
		}
		catch (Exception ex)
		{
			// init continues after this failure, so the parameter and panel setup still run and
			// log their own errors.
			log("ERROR init SerwerMDB");
		}
		//inicjalizajca parametrow
		init_parametryMDB();
		//inicjalizajca paneli parametrow
		init_panele();
		// Built only after init_panele, so every page panel exists when the key panel is
		// constructed.
		PanelKlawiszy= new JPanelKlawiszy();
		// dodanie komponentow
        ramka.add(PanelLogowania);
		// Order of adding decides the order of the panels in ramka's layout: login, main, keys,
		// status.
		ramka.add(PanelGlowny);
		ramka.add(PanelKlawiszy);
		ramka.add(PanelStatusu);
		// ramka is hidden while the optional visual configuration and directory creation run, and
		// shown again at the end of init.
		ramka.setVisible(false);
		//konfiguracja aplikacji
		if(!TRYB_BASIC)
		{
			// These calls dereference oknoWizual, which init_panele creates only in non-basic
			// mode, so they sit inside the !TRYB_BASIC check.
			if(TRYB_EDYCJI_APLIKACJI)oknoWizual.DialogEditPar();
			if(TRYB_LADOWANIA_KOMPONENTOW_GRAFICZNYCH)oknoWizual.LadujKomponenty();
			if(TRYB_EDYCJI_APLIKACJI)oknoWizual.OknoDodawaniaKomponentow();
		}
		try
		{
			 //utworzenie katalogu roboczego
			File katalog=new File(KATALOG_ROBOCZY);
			// Creates the directory only when it is missing; an existing directory is left as it
			// is.
			if(!katalog.exists())
			{
			 katalog.mkdir();
			 // Logged after mkdir whatever mkdir returned.
			 log("Utworzono katalog " + KATALOG_ROBOCZY);
			}
				
		}
		catch(Exception exc)
		{
			// Any exception from the file calls is logged here, and init still goes on to show
			// ramka.
			log("B\u0142\u0105d tworzenia katalogu " + KATALOG_ROBOCZY+ " " + exc);
		}
			
		// Shows the assembled interface only after every panel has been added.
		ramka.setVisible(true);
	}

	// initializacja sterownikow
	private void init_sterowniki()
	{
		//dodanie nowego sterownika
		STER=SerwerMDB.AddSterownik(4011);
	}
	
	/**
	 * Registers each controller value with SerwerMDB and stores the returned identifier in the
	 * static field, replacing the register address it held. The numeric form takes name, unit,
	 * register, min, max and one more integer. The enumerated form takes name, value array, label
	 * array and register. Measurements pass flags false,false,true; settings pass false,true,true
	 * or true,true,true. Everything sits in one try block, so the first exception leaves every
	 * later field at its static initial value.
	 */
	public void init_parametryMDB()
	{
		try
		{
			// Read-only measurements: the second flag is false. Each temperature gets the range
			// -300 to 950 except the collector temperature below.
			R_TZEW=SerwerMDB.AddParametr(STER,false,false,true,"Temp. zewn\u0119trzna", "\u00b0C", 4071,-300,950,1);
			R_TZSR=SerwerMDB.AddParametr(STER,false,false,true,"\u015arednia temp. zewn\u0119trzna", "\u00b0C", 4171,-300,950,1);
			R_TPOWCO=SerwerMDB.AddParametr(STER,false,false,true,"Temp. powrotu", "\u00b0C", 4074,-300,950,1);
			R_TCO1=SerwerMDB.AddParametr(STER,false,false,true,"Temp. obwodu 1", "\u00b0C", 4075,-300,950,1);
			R_TCO2=SerwerMDB.AddParametr(STER,false,false,true,"Temp. obwodu 2", "\u00b0C", 4076,-300,950,1);
			R_TCO3=SerwerMDB.AddParametr(STER,false,false,true,"Temp. obwodu 3", "\u00b0C", 4077,-300,950,1);
			R_TCO4=SerwerMDB.AddParametr(STER,false,false,true,"Temp. obwodu 4", "\u00b0C", 4079,-300,950,1);
			R_TB1=SerwerMDB.AddParametr(STER,false,false,true,"Temp. bufora - d\u00f3\u0142", "\u00b0C", 4247,-300,950,1);
			R_TB2=SerwerMDB.AddParametr(STER,false,false,true,"Temp. bufora - \u015brodek ", "\u00b0C", 4248,-300,950,1);
			// Collector temperature gets an upper bound of 2800 instead of the 950 used by the
			// other temperatures.
			R_TKOL=SerwerMDB.AddParametr(STER,false,false,true,"Temp. kolektora", "\u00b0C", 4122,-300,2800,1);
			R_TWE3=SerwerMDB.AddParametr(STER,false,false,true,"Temp. wewn\u0119trzna OB23", "\u00b0C", 4078,-300,950,1);
			R_TWE4=SerwerMDB.AddParametr(STER,false,false,true,"Temp. wewn\u0119trzna OB4", "\u00b0C", 4080,-300,950,1);
			// Pump outputs map three raw values to labels; 1 and 100 share the same label, so
			// either value shows as the same state.
			WY_PCO1=SerwerMDB.AddParametr(STER,false,false,true,"Pompa OB1",new int[]{0,1,100},new String[]{"Wy\u0142\u0105czona","Za\u0142\u0105czona","Za\u0142\u0105czona"},4134);
			WY_PCO2=SerwerMDB.AddParametr(STER,false,false,true,"Pompa OB2",new int[]{0,1,100},new String[]{"Wy\u0142\u0105czona","Za\u0142\u0105czona","Za\u0142\u0105czona"},4136);
			WY_PCO3=SerwerMDB.AddParametr(STER,false,false,true,"Pompa OB3", new int[]{0,1,100},new String[]{"Wy\u0142\u0105czona","Za\u0142\u0105czona","Za\u0142\u0105czona"},4137);
			WY_PCO4=SerwerMDB.AddParametr(STER,false,false,true,"Pompa OB4",new int[]{0,1,100},new String[]{"Wy\u0142\u0105czona","Za\u0142\u0105czona","Za\u0142\u0105czona"},4111);
			// Valve outputs have three states, 0, 1 and 2, each with its own label.
			WY_ZCO1=SerwerMDB.AddParametr(STER,false,false,true,"Zaw\u00f3r OB1",new int[]{0,1,2},new String[]{"Stop","Otwieranie","Zamykanie"},4087);
			WY_ZCO2=SerwerMDB.AddParametr(STER,false,false,true,"Zaw\u00f3r OB2",new int[]{0,1,2},new String[]{"Stop","Otwieranie","Zamykanie"},4089);
			WY_ZCO3=SerwerMDB.AddParametr(STER,false,false,true,"Zaw\u00f3r OB3",new int[]{0,1,2},new String[]{"Stop","Otwieranie","Zamykanie"},4091);
			WY_ZCO4=SerwerMDB.AddParametr(STER,false,false,true,"Zaw\u00f3r OB4",new int[]{0,1,2},new String[]{"Stop","Otwieranie","Zamykanie"},4093);
			WY_ZW=SerwerMDB.AddParametr(STER,false,false,true,"Zaw\u00f3r wspomagania",new int[]{0,1},new String[]{"Zamkni\u0119ty","Otwarty"},4086);
			// Numeric percentage from 0 to 100, with 0 as the last argument.
			R_KOL_OBR_WYS=SerwerMDB.AddParametr(STER,false,false,true,"Pompa kolektora", "%",4170,0,100,0);
			// For the Ferie settings, value 0 maps to "Tak" and 1 to "Nie". PAR_CHLODZ_NOCNE
			// further down uses the opposite order, 0 for "Nie".
			PAR_CO1_FERIE=SerwerMDB.AddParametr(STER,false,true,true,"Ferie",new int[]{0,1},new String[]{"Tak","Nie"},4180);
			// Attaches help text to the identifier just returned, so each setParametrHelp must
			// follow the AddParametr that sets its field.
			SerwerMDB.setParametrHelp(PAR_CO1_FERIE,"Tryb ferie.");
			PAR_CO1_TEKO=SerwerMDB.AddParametr(STER,false,true,true,"Temp. ekonomiczna", "\u00b0C",4178,5,50,0);
			SerwerMDB.setParametrHelp(PAR_CO1_TEKO,"Zadana warto\u015b\u0107 obni\u017conej (ekonomicznej) temperatury wewn\u0119trznej.");
			PAR_CO1_TKMF=SerwerMDB.AddParametr(STER,false,true,true,"Temp. komfortowa", "\u00b0C",4179,5,50,0);
			SerwerMDB.setParametrHelp(PAR_CO1_TKMF,"Zadana warto\u015b\u0107 komfortowej temperatury wewn\u0119trznej.");
			PAR_CO1_KRZYWA=SerwerMDB.AddParametr(STER,false,true,true,"Numer krzywej grzania", "",4182,0,15,0);
			SerwerMDB.setParametrHelp(PAR_CO1_KRZYWA,"Numer krzywej grzania.");
			// From here on, each circuit's maximum temperature, actuator time, gain and
			// integration time pass true as the first flag; the Ferie, comfort, economy and curve
			// settings pass false.
			PAR_CO1_TMAX=SerwerMDB.AddParametr(STER,true,true,true,"Maksymalna temp. OB", "\u00b0C",4183,5,90,0);
			SerwerMDB.setParametrHelp(PAR_CO1_TMAX,"Maksymalna temperatura wody instalacyjnej.");
			PAR_CO1_TPS=SerwerMDB.AddParametr(STER,true,true,true,"Czas przej\u015bcia si\u0142ownika", "s",4187,1,999,0);
			SerwerMDB.setParametrHelp(PAR_CO1_TPS,"Czas przej\u015bcia si\u0142ownika od pe\u0142nego otwarcia do ca\u0142kowitego zamkni\u0119cia.");
            // The gain settings pass 2 as the last argument, where the other numeric settings pass
            // 0.
            PAR_CO1_KP=SerwerMDB.AddParametr(STER,true,true,true,"Wzmocnienie regulatora PI", "",4186,1,9999,2);
			SerwerMDB.setParametrHelp(PAR_CO1_KP,"Wzmocnienie regulatora PI.");
			PAR_CO1_TI=SerwerMDB.AddParametr(STER,true,true,true,"Czas ca\u0142kowania reg. PI", "s",4185,1,9999,0);
			SerwerMDB.setParametrHelp(PAR_CO1_TI,"Czas ca\u0142kowania regulatora PI.");
			// OB2 repeats the OB1 set with its own register addresses 4188 to 4196.
			PAR_CO2_FERIE=SerwerMDB.AddParametr(STER,false,true,true,"Ferie",new int[]{0,1},new String[]{"Tak","Nie"},4190);
			SerwerMDB.setParametrHelp(PAR_CO2_FERIE,"Tryb ferie.");
			PAR_CO2_TEKO=SerwerMDB.AddParametr(STER,false,true,true,"Temp. ekonomiczna", "\u00b0C",4188,5,50,0);
			SerwerMDB.setParametrHelp(PAR_CO2_TEKO,"Zadana warto\u015b\u0107 obni\u017conej (ekonomicznej) temperatury wewn\u0119trznej.");
			PAR_CO2_TKMF=SerwerMDB.AddParametr(STER,false,true,true,"Temp. komfortowa", "\u00b0C",4189,5,50,0);
			SerwerMDB.setParametrHelp(PAR_CO2_TKMF,"Zadana warto\u015b\u0107 komfortowej temperatury wewn\u0119trznej.");
			PAR_CO2_KRZYWA=SerwerMDB.AddParametr(STER,false,true,true,"Numer krzywej grzania", "",4191,0,15,0);
			SerwerMDB.setParametrHelp(PAR_CO2_KRZYWA,"Numer krzywej grzania.");
			PAR_CO2_TMAX=SerwerMDB.AddParametr(STER,true,true,true,"Maksymalna temp. OB", "\u00b0C",4192,5,90,0);
			SerwerMDB.setParametrHelp(PAR_CO2_TMAX,"Maksymalna temperatura wody instalacyjnej.");
			PAR_CO2_TPS=SerwerMDB.AddParametr(STER,true,true,true,"Czas przej\u015bcia si\u0142ownika", "s",4196,1,999,0);
			SerwerMDB.setParametrHelp(PAR_CO2_TPS,"Czas przej\u015bcia si\u0142ownika od pe\u0142nego otwarcia do ca\u0142kowitego zamkni\u0119cia.");
            PAR_CO2_KP=SerwerMDB.AddParametr(STER,true,true,true,"Wzmocnienie regulatora PI", "",4195,1,9999,2);
			SerwerMDB.setParametrHelp(PAR_CO2_KP,"Wzmocnienie regulatora PI.");
			PAR_CO2_TI=SerwerMDB.AddParametr(STER,true,true,true,"Czas ca\u0142kowania reg. PI", "s",4194,1,9999,0);
			SerwerMDB.setParametrHelp(PAR_CO2_TI,"Czas ca\u0142kowania regulatora PI.");
			// OB3 repeats the same set with register addresses 4198 to 4208.
			PAR_CO3_FERIE=SerwerMDB.AddParametr(STER,false,true,true,"Ferie",new int[]{0,1},new String[]{"Tak","Nie"},4200);
			SerwerMDB.setParametrHelp(PAR_CO3_FERIE,"Tryb ferie.");
			PAR_CO3_TEKO=SerwerMDB.AddParametr(STER,false,true,true,"Temp. ekonomiczna", "\u00b0C",4198,5,50,0);
			SerwerMDB.setParametrHelp(PAR_CO3_TEKO,"Zadana warto\u015b\u0107 obni\u017conej (ekonomicznej) temperatury wewn\u0119trznej.");
			PAR_CO3_TKMF=SerwerMDB.AddParametr(STER,false,true,true,"Temp. komfortowa", "\u00b0C",4199,5,50,0);
			SerwerMDB.setParametrHelp(PAR_CO3_TKMF,"Zadana warto\u015b\u0107 komfortowej temperatury wewn\u0119trznej.");
			PAR_CO3_KRZYWA=SerwerMDB.AddParametr(STER,false,true,true,"Numer krzywej grzania", "",4202,0,15,0);
			SerwerMDB.setParametrHelp(PAR_CO3_KRZYWA,"Numer krzywej grzania.");
			PAR_CO3_TMAX=SerwerMDB.AddParametr(STER,true,true,true,"Maksymalna temp. OB", "\u00b0C",4203,5,90,0);
			SerwerMDB.setParametrHelp(PAR_CO3_TMAX,"Maksymalna temperatura wody instalacyjnej.");
			PAR_CO3_TPS=SerwerMDB.AddParametr(STER,true,true,true,"Czas przej\u015bcia si\u0142ownika", "s",4208,1,999,0);
			SerwerMDB.setParametrHelp(PAR_CO3_TPS,"Czas przej\u015bcia si\u0142ownika od pe\u0142nego otwarcia do ca\u0142kowitego zamkni\u0119cia.");
            PAR_CO3_KP=SerwerMDB.AddParametr(STER,true,true,true,"Wzmocnienie regulatora PI", "",4207,1,9999,2);
			SerwerMDB.setParametrHelp(PAR_CO3_KP,"Wzmocnienie regulatora PI.");
			PAR_CO3_TI=SerwerMDB.AddParametr(STER,true,true,true,"Czas ca\u0142kowania reg. PI", "s",4206,1,9999,0);
			SerwerMDB.setParametrHelp(PAR_CO3_TI,"Czas ca\u0142kowania regulatora PI.");
			// OB4 adds a minimum temperature and a second gain and integration-time pair (the _N
			// fields). AktualizacjaKomponentow switches the status of these fields and of the
			// curve setting according to the OB4 configuration value.
			PAR_CO4_FERIE=SerwerMDB.AddParametr(STER,false,true,true,"Ferie",new int[]{0,1},new String[]{"Tak","Nie"},4212);
			SerwerMDB.setParametrHelp(PAR_CO4_FERIE,"Tryb ferie.");
			PAR_CO4_TEKO=SerwerMDB.AddParametr(STER,false,true,true,"Temp. ekonomiczna", "\u00b0C",4210,5,50,0);
			SerwerMDB.setParametrHelp(PAR_CO4_TEKO,"Zadana warto\u015b\u0107 obni\u017conej (ekonomicznej) temperatury wewn\u0119trznej.");
			PAR_CO4_TKMF=SerwerMDB.AddParametr(STER,false,true,true,"Temp. komfortowa", "\u00b0C",4211,5,50,0);
			SerwerMDB.setParametrHelp(PAR_CO4_TKMF,"Zadana warto\u015b\u0107 komfortowej temperatury wewn\u0119trznej.");
			PAR_CO4_KRZYWA=SerwerMDB.AddParametr(STER,false,true,true,"Numer krzywej grzania", "",4214,0,15,0);
			SerwerMDB.setParametrHelp(PAR_CO4_KRZYWA,"Numer krzywej grzania.");
			PAR_CO4_TMAX=SerwerMDB.AddParametr(STER,true,true,true,"Maksymalna temp. OB", "\u00b0C",4215,5,90,0);
			SerwerMDB.setParametrHelp(PAR_CO4_TMAX,"Maksymalna temperatura wody instalacyjnej.");
			PAR_CO4_TMIN=SerwerMDB.AddParametr(STER,true,true,true,"Minimalna temp. OB", "\u00b0C",4216,5,90,0);
			SerwerMDB.setParametrHelp(PAR_CO4_TMIN,"Minimalna temperatura wody instalacyjnej.");
			PAR_CO4_TPS=SerwerMDB.AddParametr(STER,true,true,true,"Czas przej\u015bcia si\u0142ownika", "s",4220,1,999,0);
			SerwerMDB.setParametrHelp(PAR_CO4_TPS,"Czas przej\u015bcia si\u0142ownika od pe\u0142nego otwarcia do ca\u0142kowitego zamkni\u0119cia.");
            PAR_CO4_KP=SerwerMDB.AddParametr(STER,true,true,true,"Wzmocnienie pod. reg. PI", "",4219,1,9999,2);
			SerwerMDB.setParametrHelp(PAR_CO4_KP,"Wzmocnienie podrz\u0119dnego regulatora PI.");
			PAR_CO4_TI=SerwerMDB.AddParametr(STER,true,true,true,"Czas ca\u0142kowania pod. reg. PI", "s",4218,1,9999,0);
			SerwerMDB.setParametrHelp(PAR_CO4_TI,"Czas ca\u0142kowania podrz\u0119dnego regulatora PI.");
            PAR_CO4_KP_N=SerwerMDB.AddParametr(STER,true,true,true,"Wzmocnienie nad. reg. PI", "",4227,1,9999,2);
			SerwerMDB.setParametrHelp(PAR_CO4_KP_N,"Wzmocnienie nadrz\u0119dnego regulatora PI.");
			PAR_CO4_TI_N=SerwerMDB.AddParametr(STER,true,true,true,"Czas ca\u0142kowania nad. reg. PI", "s",4226,1,9999,0);
			SerwerMDB.setParametrHelp(PAR_CO4_TI_N,"Czas ca\u0142kowania nadrz\u0119dnego regulatora PI.");
			// OB23 set. Its curve, maximum temperature and OB2/OB3 actuator entries pass the same
			// register addresses as the OB2 and OB3 pages above, so two identifiers end up on one
			// controller register.
			PAR_OB23_FERIE=SerwerMDB.AddParametr(STER,false,true,true,"Ferie",new int[]{0,1},new String[]{"Tak","Nie"},4228);
			SerwerMDB.setParametrHelp(PAR_OB23_FERIE,"Tryb ferie.");
			PAR_OB23_TEKOMIN=SerwerMDB.AddParametr(STER,false,true,true,"Temp. ekonomiczna - grzanie", "\u00b0C",4230,5,50,0);
			SerwerMDB.setParametrHelp(PAR_OB23_TEKOMIN,"Zadana warto\u015b\u0107 obni\u017conej (ekonomicznej) temperatury wewn\u0119trznej w trybie grzania.");
			PAR_OB23_TEKOMAX=SerwerMDB.AddParametr(STER,false,true,true,"Temp. ekonomiczna - ch\u0142odzenie", "\u00b0C",4231,5,50,0);
			SerwerMDB.setParametrHelp(PAR_OB23_TEKOMAX,"Zadana warto\u015b\u0107 podwy\u017cszonej (ekonomicznej) temperatury wewn\u0119trznej w trybie ch\u0142odzenia.");
			PAR_OB23_TKMF=SerwerMDB.AddParametr(STER,false,true,true,"Temp. komfortowa", "\u00b0C",4229,5,50,0);
			SerwerMDB.setParametrHelp(PAR_OB23_TKMF,"Zadana warto\u015b\u0107 komfortowej temperatury wewn\u0119trznej.");
			PAR_OB23_KRZYWA=SerwerMDB.AddParametr(STER,false,true,true,"Numer krzywej grzania", "",4191,0,15,0);
			SerwerMDB.setParametrHelp(PAR_OB23_KRZYWA,"Numer krzywej grzania.");
			PAR_OB23_TMAX=SerwerMDB.AddParametr(STER,true,true,true,"Maksymalna temp. OB", "\u00b0C",4192,5,90,0);
			SerwerMDB.setParametrHelp(PAR_OB23_TMAX,"Maksymalna temperatura wody instalacyjnej.");
			PAR_OB2_TPS=SerwerMDB.AddParametr(STER,true,true,true,"Czas przej\u015bcia si\u0142ownika zOB2", "s",4196,1,999,0);
			SerwerMDB.setParametrHelp(PAR_OB2_TPS,"Czas przej\u015bcia si\u0142ownika zOB2 od pe\u0142nego otwarcia do ca\u0142kowitego zamkni\u0119cia.");
            PAR_OB2_KP=SerwerMDB.AddParametr(STER,true,true,true,"Wzmocnienie pod. reg. PI zOB2", "",4195,1,9999,2);
			SerwerMDB.setParametrHelp(PAR_OB2_KP,"Wzmocnienie podrz\u0119dnego regulatora PI si\u0142ownikia zOB2.");
			PAR_OB2_TI=SerwerMDB.AddParametr(STER,true,true,true,"Czas ca\u0142kowania pod. reg. PI zOB2", "s",4194,1,9999,0);
			SerwerMDB.setParametrHelp(PAR_OB2_TI,"Czas ca\u0142kowania podrz\u0119dnego regulatora PI si\u0142ownikia zOB2.");
			PAR_OB3_TPS=SerwerMDB.AddParametr(STER,true,true,true,"Czas przej\u015bcia si\u0142ownika zOB3", "s",4208,1,999,0);
			SerwerMDB.setParametrHelp(PAR_OB3_TPS,"Czas przej\u015bcia si\u0142ownika zOB3 od pe\u0142nego otwarcia do ca\u0142kowitego zamkni\u0119cia.");
            PAR_OB3_KP=SerwerMDB.AddParametr(STER,true,true,true,"Wzmocnienie pod. reg. PI zOB3", "",4207,1,9999,2);
			SerwerMDB.setParametrHelp(PAR_OB3_KP,"Wzmocnienie podrz\u0119dnego regulatora PI si\u0142ownikia zOB3.");
			PAR_OB3_TI=SerwerMDB.AddParametr(STER,true,true,true,"Czas ca\u0142kowania pod. reg. PI zOB3", "s",4206,1,9999,0);
			SerwerMDB.setParametrHelp(PAR_OB3_TI,"Czas ca\u0142kowania podrz\u0119dnego regulatora PI si\u0142ownikia zOB3.");
            PAR_OB23_KP=SerwerMDB.AddParametr(STER,true,true,true,"Wzmocnienie nad. reg. PI", "",4239,1,9999,2);
			SerwerMDB.setParametrHelp(PAR_OB23_KP,"Wzmocnienie nadrz\u0119dnego regulatora PI.");
			PAR_OB23_TI=SerwerMDB.AddParametr(STER,true,true,true,"Czas ca\u0142kowania nad. reg. PI", "s",4240,1,9999,0);
			SerwerMDB.setParametrHelp(PAR_OB23_TI,"Czas ca\u0142kowania nadrz\u0119dnego regulatora PI.");
			// Numeric setting from 0 to 35, shown on the OB23 page.
			PAR_OB3_DELTA=SerwerMDB.AddParametr(STER,true,true,true,"Delta Tob3", "\u00b0C",4204,0,35,0);
			SerwerMDB.setParametrHelp(PAR_OB3_DELTA,"Maksymalne obni\u017cenie temperatury w instalacji ch\u0142odzenia w stosunku do temperatury zewn\u0119trznej.");
			// Value order is 0,1,2,4,3: raw value 4 carries the OB23 label and raw value 3 the OB4
			// label, so labels must stay paired with their values and not with their position.
			PROG_OBW=SerwerMDB.AddParametr(STER,false,true,true,"Obw\u00f3d", new int[]{0,1,2,4,3},new String[]{"OB1","OB2","OB3","OB23","OB4"},4158);
			SerwerMDB.setParametrHelp(PROG_OBW,"Obw\u00f3d dla kt\u00f3rego wy\u015bwietlany jest program dobowy.");
			// Same register as PROG_OBW with only three choices. init_panele passes PROG_OBW, not
			// this one, to the program page.
			PROG_OBW1=SerwerMDB.AddParametr(STER,false,true,true,"Obw\u00f3d", new int[]{0,4,3},new String[]{"OB1","OB23","OB4"},4158);
			SerwerMDB.setParametrHelp(PROG_OBW1,"Obw\u00f3d dla kt\u00f3rego wy\u015bwietlany jest program dobowy.");
			// Seven values, 0 to 6, one label for each day of the week.
			PROG_DZIEN=SerwerMDB.AddParametr(STER,false,true,true,"Dzie\u0144 tygodnia", new int[]{0,1,2,3,4,5,6},new String[]{"Poniedzia\u0142ek","Wtorek","\u015aroda","Czwartek","Pi\u0105tek","Sobota","Niedziela"},4160);
			SerwerMDB.setParametrHelp(PROG_DZIEN,"Dzie\u0144 tygodnia na kt\u00f3ry wy\u015bwietlany jest program dobowy.");
			// Eight values: 0 to 6 are days, and 7 carries the extra eighth label.
			PROG_COPY=SerwerMDB.AddParametr(STER,false,true,true,"Kopiowanie programu", new int[]{0,1,2,3,4,5,6,7},new String[]{"Poniedzia\u0142ek","Wtorek","\u015aroda","Czwartek","Pi\u0105tek","Sobota","Niedziela","Wybierz dzie\u0144 tygodnia"},4159);
			SerwerMDB.setParametrHelp(PROG_COPY,"Wyb\u00f3r dnia tygodnia do kt\u00f3rego b\u0119dzie skopiowany wy\u015bwietlany program dobowy.");
			// Program interval times pass false as the third flag, unlike most parameters. Hours
			// allow 0 to 24 and minutes 0 to 59, and the last argument is 3.
			PROG_GODZ1=SerwerMDB.AddParametr(STER,false,true,false,"Pocz\u0105tek I przedzia\u0142u - godziny", ":",4161,0,24,3);
			SerwerMDB.setParametrHelp(PROG_GODZ1,"Godziny pocz\u0105tku I przedzia\u0142u czasowego.");
			PROG_MIN1=SerwerMDB.AddParametr(STER,false,true,false,"Pocz\u0105tek I przedzia\u0142u - minuty", "",4165,0,59,3);
			SerwerMDB.setParametrHelp(PROG_MIN1,"Minuty pocz\u0105tku I przedzia\u0142u czasowego.");
			PROG_GODZ2=SerwerMDB.AddParametr(STER,false,true,false,"Koniec I przedzia\u0142u - godziny", ":",4162,0,24,3);
			SerwerMDB.setParametrHelp(PROG_GODZ2,"Godziny ko\u0144ca I przedzia\u0142u czasowego.");
			PROG_MIN2=SerwerMDB.AddParametr(STER,false,true,false,"Koniec I przedzia\u0142u - minuty", "",4166,0,59,3);
			SerwerMDB.setParametrHelp(PROG_MIN2,"Minuty ko\u0144ca I przedzia\u0142u czasowego.");
			PROG_GODZ3=SerwerMDB.AddParametr(STER,false,true,false,"Pocz\u0105tek II przedzia\u0142u - godziny", ":",4163,0,24,3);
			SerwerMDB.setParametrHelp(PROG_GODZ3,"Godziny pocz\u0105tku II przedzia\u0142u czasowego.");
			PROG_MIN3=SerwerMDB.AddParametr(STER,false,true,false,"Pocz\u0105tek II przedzia\u0142u - minuty", "",4167,0,59,3);
			SerwerMDB.setParametrHelp(PROG_MIN3,"Minuty pocz\u0105tku II przedzia\u0142u czasowego.");
			PROG_GODZ4=SerwerMDB.AddParametr(STER,false,true,false,"Koniec II przedzia\u0142u - godziny", ":",4164,0,24,3);
			SerwerMDB.setParametrHelp(PROG_GODZ4,"Godziny ko\u0144ca II przedzia\u0142u czasowego.");
			PROG_MIN4=SerwerMDB.AddParametr(STER,false,true,false,"Koniec II przedzia\u0142u - minuty", "",4168,0,59,3);
			SerwerMDB.setParametrHelp(PROG_MIN4,"Minuty ko\u0144ca II przedzia\u0142u czasowego.");
			// Current hour allows only 0 to 23, while the program hours above allow 24.
			GODZINY=SerwerMDB.AddParametr(STER,false,true,false,"Czas-godziny", " :",4002,0,23,3);
			SerwerMDB.setParametrHelp(GODZINY,"Godziny bie\u017c\u0105cego czasu dnia.");
		    MINUTY=SerwerMDB.AddParametr(STER,false,true,false,"Czas-minuty", "",4001,0,59,3);
			SerwerMDB.setParametrHelp(MINUTY,"Minuty bie\u017c\u0105cego czasu dnia.");
			// Registered with register 4006, the value DZIEN_TYG holds; the 4003 initialiser of
			// DZIEN is discarded by this assignment.
			DZIEN=SerwerMDB.AddParametr(STER,false,true,false,"Dzie\u0144", new int[]{0,1,2,3,4,5,6},new String[]{"Poniedzia\u0142ek","Wtorek","\u015aroda","Czwartek","Pi\u0105tek","Sobota","Niedziela"},4006);
			SerwerMDB.setParametrHelp(DZIEN,"Bie\u017c\u0105cy dzie\u0144 tygodnia.");
			// Three modes, 0 to 2. The third label selects automatic switching, as its help text
			// shows.
			PAR_TRYB_ZLA=SerwerMDB.AddParametr(STER,false,true,true,"Tryb Zima/Lato", new int[]{0,1,2},new String[]{"Lato","Zima","Auto"},4173);
			SerwerMDB.setParametrHelp(PAR_TRYB_ZLA,"Tryb pracy regulatora. Opcja Auto powoduje automatyczn\u0105 zmin\u0119 trybu Zima/Lato w zale\u017cno\u015bci od \u015bredniej temperatury zewn\u0119trznej.");
			PAR_TEMPZL=SerwerMDB.AddParametr(STER,false,true,true,"Temp. progu Zima/Lato", "\u00b0C",4172,5,35,0);
			SerwerMDB.setParametrHelp(PAR_TEMPZL,"Temperatura progu zmiany trybu Zima/Lato.");
			// Read-only current mode (second flag false), with two values.
			TRYB_LZ=SerwerMDB.AddParametr(STER,false,false,true,"Bie\u017c\u0105cy tryb Zima/Lato", new int[]{0,1},new String[]{"Lato","Zima"},4174);
			PAR_KOL_FERIE=SerwerMDB.AddParametr(STER,false,true,true,"Ferie",new int[]{0,1},new String[]{"Tak","Nie"},4125);
			SerwerMDB.setParametrHelp(PAR_KOL_FERIE,"Tryb ferie dla obwodu kolektora.");
			PAR_KOL_DNI=SerwerMDB.AddParametr(STER,false,true,true,"Dni", "",4236,0,99,0);
			SerwerMDB.setParametrHelp(PAR_KOL_DNI,"Ilo\u015b\u0107 dni obowi\u0105zywania trybu ferie.");
			// The upper bound of PAR_KOL_TFERIE follows this register:
			// AktualizacjaZakresowKomponentow resets that range from its current value.
			PAR_KOL_TMAXBUF=SerwerMDB.AddParametr(STER,true,true,true,"Temp. max bufora", "\u00b0C",4237,5,85,0);
			SerwerMDB.setParametrHelp(PAR_KOL_TMAXBUF,"Temperatura maksymalna bufora.");
			// Registered with range 5 to 85. AktualizacjaZakresowKomponentow narrows the maximum
			// later.
			PAR_KOL_TFERIE=SerwerMDB.AddParametr(STER,true,true,true,"Temp. ferie dla bufora", "\u00b0C",4147,5,85,0);
			SerwerMDB.setParametrHelp(PAR_KOL_TFERIE,"Temperatura zadana bufora w trybie Ferie.");
			PAR_CHLODZ_NOCNE=SerwerMDB.AddParametr(STER,true,true,true,"Ch\u0142odzenie",new int[]{0,1},new String[]{"Nie","Tak"},4146);
			SerwerMDB.setParametrHelp(PAR_CHLODZ_NOCNE,"Ch\u0142odzenie instalacji solarnej.");
			// The switch-off delta's current value becomes the lower bound of the switch-on delta
			// below, through AktualizacjaZakresowKomponentow.
			PAR_KOL_DELWYL=SerwerMDB.AddParametr(STER,true,true,true,"Delta wy\u0142\u0105czenia pKOL", "\u00b0C",4126,0,50,0);
			SerwerMDB.setParametrHelp(PAR_KOL_DELWYL,"R\u00f3\u017cnica temperatur Tkol-Tb1 powoduj\u0105ca wy\u0142\u0105czenie pompy solarnej.");
			PAR_KOL_DELZAL=SerwerMDB.AddParametr(STER,true,true,true,"Delta za\u0142\u0105czenia pKOL", "\u00b0C",4127,0,50,0);
			SerwerMDB.setParametrHelp(PAR_KOL_DELZAL,"R\u00f3\u017cnica temperatur Tkol-Tb1 powoduj\u0105ca za\u0142\u0105czenie pompy solarnej.");
			// The only collector setting whose range starts below zero, at -25.
			PAR_KOL_TMIN=SerwerMDB.AddParametr(STER,true,true,true,"Temp. minimalna kolektora", "\u00b0C",4123,-25,99,0);
			SerwerMDB.setParametrHelp(PAR_KOL_TMIN,"Temperatura minimalna kolektora.");
			PAR_KOL_TMAX=SerwerMDB.AddParametr(STER,true,true,true,"Temp. maksymalna kolektora", "\u00b0C",4124,0,250,0);
			SerwerMDB.setParametrHelp(PAR_KOL_TMAX,"Temperatura maksymalna kolektora.");
			PAR_KOL_OBRMIN=SerwerMDB.AddParametr(STER,true,true,true,"Obroty minimalne pKOL", "%",4128,0,100,0);
			SerwerMDB.setParametrHelp(PAR_KOL_OBRMIN,"Minimalne obroty pompy solarnej.");
			PAR_WSP_TMINPOW=SerwerMDB.AddParametr(STER,true,true,true,"Temp. minimalna powrotu", "\u00b0C",4233,0,99,0);
			SerwerMDB.setParametrHelp(PAR_WSP_TMINPOW,"Temperatura minimalna powrotu.");
			PAR_WSP_TMINBUF=SerwerMDB.AddParametr(STER,true,true,true,"Temp. minimalna bufora", "\u00b0C",4234,0,99,0);
			SerwerMDB.setParametrHelp(PAR_WSP_TMINBUF,"Temperatura minimalna bufora.");
			// Registers 4148 to 4151 are the raw addresses AktualizacjaKomponentow reads with
			// getValue to show or hide each circuit. OB3 and OB4 have a third option, value 2.
			KONF_CO1=SerwerMDB.AddParametr(STER,true,true,true,"Obw\u00f3d OB1",new int[]{0,1},new String[]{"Brak","Standardowy"},4148);
			KONF_CO2=SerwerMDB.AddParametr(STER,true,true,true,"Obw\u00f3d OB2",new int[]{0,1},new String[]{"Brak","Standardowy"},4149);
			KONF_CO3=SerwerMDB.AddParametr(STER,true,true,true,"Obw\u00f3d OB3",new int[]{0,1,2},new String[]{"Brak","Standardowy","OB23"},4150);
			KONF_CO4=SerwerMDB.AddParametr(STER,true,true,true,"Obw\u00f3d OB4",new int[]{0,1,2},new String[]{"Brak","Standardowy","Kaskadowy"},4151);
		}
		catch (Exception ex)
		{
			// A failure anywhere above is only logged; init then builds the pages with whatever
			// identifiers are set.
			log("ERROR init_parametryMDB");
		}
	}

	public void init_WizualKomponent()
	{
		
	}

	/**
	 * Builds pages 0 to 13 from the identifiers set by init_parametryMDB, so it must run after it.
	 * Each getParametr result goes into Kolumna1, 2 or 3 of a page, in display order. One try
	 * block covers everything, so an exception stops all later pages.
	 */
	public void init_panele()
	{
		try
		{
			//inicjalizacja panelym wizualizacji
			if(!TRYB_BASIC)
			{
		      // Non-basic mode: page 0 holds a picture panel instead of parameter columns.
		      PanelWizualizacji=new JParamPanel(0,false,false,"Wizualizacja");
		      PanelWizualizacji.setMaximumSize(new Dimension(ROZ_PGRAF_W,ROZ_PGRAF_H));
		      PanelWizualizacji.setMinimumSize(new Dimension(ROZ_PGRAF_W,ROZ_PGRAF_H));
		      PanelWizualizacji.setPreferredSize(new Dimension(ROZ_PGRAF_W,ROZ_PGRAF_H));
		      PanelWizualizacji.setVisible(true); 
		      PanelWizualizacji.SetNazwa("Uk\u0142ad technologiczny");
			  // The inner panel is 15 px narrower and 40 px shorter than the page: 1080 - 15 =
			  // 1065 by 570 - 40 = 530.
			  oknoWizual = new WizualPanel("grafika.dat","rx910_smart_tech.jpg");
			  oknoWizual.setMaximumSize(new Dimension(ROZ_PGRAF_W-15,ROZ_PGRAF_H-40));
			  oknoWizual.setMinimumSize(new Dimension(ROZ_PGRAF_W-15,ROZ_PGRAF_H-40));
			  oknoWizual.setPreferredSize(new Dimension(ROZ_PGRAF_W-15,ROZ_PGRAF_H-40));
			  PanelWizualizacji.add(oknoWizual);
			}
			else
			{
		      // Basic mode: page 0 lists inputs and outputs in three columns. Column 1 holds
		      // collector, buffer and outside temperatures, column 2 circuit and return
		      // temperatures, column 3 outputs.
		      PanelWizualizacji=new JParamPanel(0,false,true,"Stan wej/wyj");
		      PanelWizualizacji.setMaximumSize(new Dimension(ROZ_PGRAF_W,ROZ_PGRAF_H));
		      PanelWizualizacji.setMinimumSize(new Dimension(ROZ_PGRAF_W,ROZ_PGRAF_H));
		      PanelWizualizacji.setPreferredSize(new Dimension(ROZ_PGRAF_W,ROZ_PGRAF_H));
		      PanelWizualizacji.setVisible(true); 
		      PanelWizualizacji.SetNazwa("Stan wej\u015b\u0107 i wyj\u015b\u0107");
			  // getParametr is called with the field values stored by init_parametryMDB, not with
			  // register addresses.
			  PanelWizualizacji.Kolumna1.add(SerwerMDB.getParametr(R_TKOL));
           	  PanelWizualizacji.Kolumna1.add(SerwerMDB.getParametr(R_TB1));
           	  PanelWizualizacji.Kolumna1.add(SerwerMDB.getParametr(R_TB2));
           	  PanelWizualizacji.Kolumna1.add(SerwerMDB.getParametr(R_TZEW));
           	  PanelWizualizacji.Kolumna1.add(SerwerMDB.getParametr(R_TZSR));
           	  PanelWizualizacji.Kolumna2.add(SerwerMDB.getParametr(R_TCO1));
           	  PanelWizualizacji.Kolumna2.add(SerwerMDB.getParametr(R_TCO2));
           	  PanelWizualizacji.Kolumna2.add(SerwerMDB.getParametr(R_TCO3));
              PanelWizualizacji.Kolumna2.add(SerwerMDB.getParametr(R_TWE3));
              PanelWizualizacji.Kolumna2.add(SerwerMDB.getParametr(R_TCO4));
              PanelWizualizacji.Kolumna2.add(SerwerMDB.getParametr(R_TWE4));
              PanelWizualizacji.Kolumna2.add(SerwerMDB.getParametr(R_TPOWCO));
              PanelWizualizacji.Kolumna3.add(SerwerMDB.getParametr(WY_PCO1));
              PanelWizualizacji.Kolumna3.add(SerwerMDB.getParametr(WY_ZCO1));
              PanelWizualizacji.Kolumna3.add(SerwerMDB.getParametr(WY_PCO2));
              PanelWizualizacji.Kolumna3.add(SerwerMDB.getParametr(WY_ZCO2));
              PanelWizualizacji.Kolumna3.add(SerwerMDB.getParametr(WY_PCO3));
              PanelWizualizacji.Kolumna3.add(SerwerMDB.getParametr(WY_ZCO3));
              PanelWizualizacji.Kolumna3.add(SerwerMDB.getParametr(WY_PCO4));
              PanelWizualizacji.Kolumna3.add(SerwerMDB.getParametr(WY_ZCO4));
              PanelWizualizacji.Kolumna3.add(SerwerMDB.getParametr(WY_ZW));
              PanelWizualizacji.Kolumna3.add(SerwerMDB.getParametr(R_KOL_OBR_WYS));
			}
           //inicjalizacja pozostalych paneli prametrow
		   SMPanelZegarTryb=new JParamPanel(1,false,true,"Tryb");
		   // Mode page 1: the mode setting and threshold in column 1, the read-only current mode
		   // in column 3.
		   SMPanelZegarTryb.Kolumna1.add(SerwerMDB.getParametr(PAR_TRYB_ZLA));
		   SMPanelZegarTryb.Kolumna1.add(SerwerMDB.getParametr(PAR_TEMPZL));
		   SMPanelZegarTryb.Kolumna3.add(SerwerMDB.getParametr(TRYB_LZ));
		   log("Panel nastawy CO1 ");
	       // Page 2. Column 1 holds the user settings, column 2 the actuator and controller
	       // settings.
	       SMPanelNastawyCO1=new JParamPanel(2,false,true,"Nastawy OB1");
	       SMPanelNastawyCO1.Kolumna1.add(SerwerMDB.getParametr(PAR_CO1_FERIE));
	       SMPanelNastawyCO1.Kolumna1.add(SerwerMDB.getParametr(PAR_CO1_TEKO));
	       SMPanelNastawyCO1.Kolumna1.add(SerwerMDB.getParametr(PAR_CO1_TKMF));
	       SMPanelNastawyCO1.Kolumna1.add(SerwerMDB.getParametr(PAR_CO1_KRZYWA));
	       SMPanelNastawyCO1.Kolumna1.add(SerwerMDB.getParametr(PAR_CO1_TMAX));
	       SMPanelNastawyCO1.Kolumna2.add(SerwerMDB.getParametr(PAR_CO1_TPS));
	       SMPanelNastawyCO1.Kolumna2.add(SerwerMDB.getParametr(PAR_CO1_KP));
	       SMPanelNastawyCO1.Kolumna2.add(SerwerMDB.getParametr(PAR_CO1_TI));
		   SMPanelNastawyCO2=new JParamPanel(3,false,true,"Nastawy OB2");
	       SMPanelNastawyCO2.Kolumna1.add(SerwerMDB.getParametr(PAR_CO2_FERIE));
	       SMPanelNastawyCO2.Kolumna1.add(SerwerMDB.getParametr(PAR_CO2_TEKO));
	       SMPanelNastawyCO2.Kolumna1.add(SerwerMDB.getParametr(PAR_CO2_TKMF));
	       SMPanelNastawyCO2.Kolumna1.add(SerwerMDB.getParametr(PAR_CO2_KRZYWA));
	       SMPanelNastawyCO2.Kolumna1.add(SerwerMDB.getParametr(PAR_CO2_TMAX));
	       SMPanelNastawyCO2.Kolumna2.add(SerwerMDB.getParametr(PAR_CO2_TPS));
	       SMPanelNastawyCO2.Kolumna2.add(SerwerMDB.getParametr(PAR_CO2_KP));
	       SMPanelNastawyCO2.Kolumna2.add(SerwerMDB.getParametr(PAR_CO2_TI));
		   SMPanelNastawyCO3=new JParamPanel(4,false,true,"Nastawy OB3");
	       SMPanelNastawyCO3.Kolumna1.add(SerwerMDB.getParametr(PAR_CO3_FERIE));
	       SMPanelNastawyCO3.Kolumna1.add(SerwerMDB.getParametr(PAR_CO3_TEKO));
	       SMPanelNastawyCO3.Kolumna1.add(SerwerMDB.getParametr(PAR_CO3_TKMF));
	       SMPanelNastawyCO3.Kolumna1.add(SerwerMDB.getParametr(PAR_CO3_KRZYWA));
	       SMPanelNastawyCO3.Kolumna1.add(SerwerMDB.getParametr(PAR_CO3_TMAX));
	       SMPanelNastawyCO3.Kolumna2.add(SerwerMDB.getParametr(PAR_CO3_TPS));
	       SMPanelNastawyCO3.Kolumna2.add(SerwerMDB.getParametr(PAR_CO3_KP));
	       SMPanelNastawyCO3.Kolumna2.add(SerwerMDB.getParametr(PAR_CO3_TI));
	       // Page 5 gathers the OB23 settings and the OB2/OB3 actuator settings that share
	       // registers with pages 3 and 4.
	       SMPanelNastawyOB23=new JParamPanel(5,false,true,"Nastawy OB23");
	       SMPanelNastawyOB23.Kolumna1.add(SerwerMDB.getParametr(PAR_OB23_FERIE));
	       SMPanelNastawyOB23.Kolumna1.add(SerwerMDB.getParametr(PAR_OB23_TEKOMIN));
	       SMPanelNastawyOB23.Kolumna1.add(SerwerMDB.getParametr(PAR_OB23_TEKOMAX));
	       SMPanelNastawyOB23.Kolumna1.add(SerwerMDB.getParametr(PAR_OB23_TKMF));
	       SMPanelNastawyOB23.Kolumna1.add(SerwerMDB.getParametr(PAR_OB23_KRZYWA));
	       SMPanelNastawyOB23.Kolumna1.add(SerwerMDB.getParametr(PAR_OB23_TMAX));
	       SMPanelNastawyOB23.Kolumna2.add(SerwerMDB.getParametr(PAR_OB2_TPS));
	       SMPanelNastawyOB23.Kolumna2.add(SerwerMDB.getParametr(PAR_OB2_KP));
	       SMPanelNastawyOB23.Kolumna2.add(SerwerMDB.getParametr(PAR_OB2_TI));
	       SMPanelNastawyOB23.Kolumna2.add(SerwerMDB.getParametr(PAR_OB3_DELTA));
	       SMPanelNastawyOB23.Kolumna2.add(SerwerMDB.getParametr(PAR_OB3_TPS));
	       SMPanelNastawyOB23.Kolumna2.add(SerwerMDB.getParametr(PAR_OB3_KP));
	       SMPanelNastawyOB23.Kolumna2.add(SerwerMDB.getParametr(PAR_OB3_TI));
	       SMPanelNastawyOB23.Kolumna2.add(SerwerMDB.getParametr(PAR_OB23_KP));
	       SMPanelNastawyOB23.Kolumna2.add(SerwerMDB.getParametr(PAR_OB23_TI));
	       // Page 6 includes the TMIN and _N entries whose status AktualizacjaKomponentow toggles
	       // by OB4 configuration.
	       SMPanelNastawyCO4=new JParamPanel(6,false,true,"Nastawy OB4");
	       SMPanelNastawyCO4.Kolumna1.add(SerwerMDB.getParametr(PAR_CO4_FERIE));
	       SMPanelNastawyCO4.Kolumna1.add(SerwerMDB.getParametr(PAR_CO4_TEKO));
	       SMPanelNastawyCO4.Kolumna1.add(SerwerMDB.getParametr(PAR_CO4_TKMF));
	       SMPanelNastawyCO4.Kolumna1.add(SerwerMDB.getParametr(PAR_CO4_KRZYWA));
	       SMPanelNastawyCO4.Kolumna1.add(SerwerMDB.getParametr(PAR_CO4_TMAX));
	       SMPanelNastawyCO4.Kolumna1.add(SerwerMDB.getParametr(PAR_CO4_TMIN));
	       SMPanelNastawyCO4.Kolumna2.add(SerwerMDB.getParametr(PAR_CO4_TPS));
	       SMPanelNastawyCO4.Kolumna2.add(SerwerMDB.getParametr(PAR_CO4_KP));
	       SMPanelNastawyCO4.Kolumna2.add(SerwerMDB.getParametr(PAR_CO4_TI));
	       SMPanelNastawyCO4.Kolumna2.add(SerwerMDB.getParametr(PAR_CO4_KP_N));
	       SMPanelNastawyCO4.Kolumna2.add(SerwerMDB.getParametr(PAR_CO4_TI_N));
	       // Page 7 takes the circuit and day selectors as identifiers.
	       SMPanelProgramow=new JProgramPanel(7,"Programy",false,true,PROG_OBW,PROG_DZIEN);
	       // Each interval takes start hour, start minute, end hour and end minute, in that order.
	       SMPanelProgramow.AddPrzedzial1(PROG_GODZ1,PROG_MIN1,PROG_GODZ2,PROG_MIN2);
	       SMPanelProgramow.AddPrzedzial2(PROG_GODZ3,PROG_MIN3,PROG_GODZ4,PROG_MIN4);
	       SMPanelProgramow.AddKopiowanie(PROG_COPY);
	       // Page 8: the holiday settings in column 1, the buffer and pump settings in column 2.
	       SMPanelNastawyKolektora=new JParamPanel(8,false,true,"Param. kolektora");
	       SMPanelNastawyKolektora.Kolumna1.add(SerwerMDB.getParametr(PAR_KOL_FERIE));
	       SMPanelNastawyKolektora.Kolumna1.add(SerwerMDB.getParametr(PAR_KOL_DNI));
	       SMPanelNastawyKolektora.Kolumna2.add(SerwerMDB.getParametr(PAR_KOL_TMAXBUF));
	       SMPanelNastawyKolektora.Kolumna2.add(SerwerMDB.getParametr(PAR_KOL_TFERIE));
	       SMPanelNastawyKolektora.Kolumna2.add(SerwerMDB.getParametr(PAR_CHLODZ_NOCNE));
	       SMPanelNastawyKolektora.Kolumna2.add(SerwerMDB.getParametr(PAR_KOL_DELWYL));
	       SMPanelNastawyKolektora.Kolumna2.add(SerwerMDB.getParametr(PAR_KOL_DELZAL));
	       SMPanelNastawyKolektora.Kolumna2.add(SerwerMDB.getParametr(PAR_KOL_TMIN));
	       SMPanelNastawyKolektora.Kolumna2.add(SerwerMDB.getParametr(PAR_KOL_TMAX));
	       SMPanelNastawyKolektora.Kolumna2.add(SerwerMDB.getParametr(PAR_KOL_OBRMIN));
	       // Pages 9 and 10 pass true as the second constructor argument, where pages 1 to 8 pass
	       // false.
	       SMPanelWspomagania=new JParamPanel(9,true,true,"Param. wspomagania");
	       SMPanelWspomagania.Kolumna1.add(SerwerMDB.getParametr(PAR_WSP_TMINPOW));
	       SMPanelWspomagania.Kolumna1.add(SerwerMDB.getParametr(PAR_WSP_TMINBUF));
		   SMPanelKonfig=new JParamPanel(10,true,true,"Konfiguracja");
	       SMPanelKonfig.Kolumna1.add(SerwerMDB.getParametr(KONF_CO1));
	       SMPanelKonfig.Kolumna1.add(SerwerMDB.getParametr(KONF_CO2));
	       SMPanelKonfig.Kolumna1.add(SerwerMDB.getParametr(KONF_CO3));
	       SMPanelKonfig.Kolumna1.add(SerwerMDB.getParametr(KONF_CO4));
		   // Pages 11 to 13 are built by static helpers that catch their own errors. The averages
		   // and parameter-change panels are not created here.
		   InitPanelWykresowCzasowych(11);
	       InitPanelAwarii(12);
	       InitPanelStatusu(13);
		}
		catch(Exception ex)
		{
			log("ERROR init_panele "+ex);
		}
	}
	
	/**
	 * On failure the field keeps its old value, null on first use, and the error is only logged.
	 */
	public static void InitPanelWykresowCzasowych(int ind)
	{
		try
		{
			 PanelWykresowCzasowych=new JWykresCzasowyPanel(ind,false,false,"Wykresy dobowe");
		}
		catch(Exception ex)
		{
			log("ERROR init_panel_wykresow_czasowych "+ ex);
		}
	}
	
    /**
     * Not called from init_panele; it must be called before any code that reaches
     * PanelWykresowSrednich outside a try block.
     */
    public static void InitPanelWykresowSrednich(int ind)
	{
		try
		{
			PanelWykresowSrednich=new JWykresSrednichPanel(ind,false,false,"\u015arednie");
		}
		catch(Exception ex)
		{
			log("ERROR init_panel_wykresow_srednich "+ ex);
		}
	}
    
	/**
	 * Not called from init_panele; ObslugaFunkcjiDB function 208 needs the panel it creates.
	 */
	public static void InitPanelZmianyParametrow(int ind)
	{
		try
		{
			PanelZmianyParametrow=new JZmianyParametrowPanel(ind,true,false,"Odczyt zmian");
		}
		catch(Exception ex)
		{
			log("ERROR init_panel_wykresow_srednich "+ ex);
		}
	}
	
	/**
	 * Builds page 12, which ObslugaFunkcjiDB function 209 updates.
	 */
	public static void InitPanelAwarii(int ind)
	{
		try
		{
			PanelAwarii=new JAwariaPanel(ind,true,false,"Odczyt awarii");
		}
		catch(Exception ex)
		{
			log("ERROR init_panel_wykresow_srednich "+ ex);
		}
	}
	
	/**
	 * Builds page 13; this constructor takes only the page number and one flag.
	 */
	public static void InitPanelStatusu(int ind)
	{
		try
		{
			PanelOdczytuStatusu=new JOdczytuStatusPanel(ind,true);
		}
		catch(Exception ex)
		{
			log("ERROR init_panel_wykresow_srednich "+ ex);
		}
	}
	
	public static String GetNazwaTemperatury2(int index)
	{
		String nazwa="";
		if(index>PanelWykresowCzasowych.LiczbaWczytanychTemperatur)return "";
		else
		{
		   nazwa.indexOf(",");
		   return nazwa;
		}
	}
	
	/**
	 * Queues a query instead of running it. The SQL picks the table whose name is "rejestry_"
	 * followed by the type of controller STER. The last numeric argument, 205, is the code that
	 * ObslugaFunkcjiDB maps to OdczytListyTemperaturDB.
	 */
	public static void OdczytListyTemperatur()
	{
	    try
	    {
	      //zapytanie   o liste temperatur
	      String Pytanie="SELECT nazwa,archiwizacja FROM rejestry_"+SerwerMDB.STEROWNIKI[STER].Typ;
	      //dodanie nowego rozkazu
	   	  SerwerMDB.AddRozkaz(new  USERRozkaz(0,200,205,Pytanie));
	    }
	    catch(Exception ex)
	    {
		  // Fails here when SerwerMDB or its controller entry is missing; only a log line results.
		  log("ERROR OdczytListyTemperatur "+ex);
	    }
	}
	
	
	    /**
	     * Reads the result left in GLOBAL_CRS and keeps rows whose column 2 equals 1. Example:
	     * rows (TZew,1), (Tkol,0), (TCo1,1) give index 2, temp {"tzew","tco1"} and Temperatury
	     * "tzew,tco1," with a trailing comma. ObslugaFunkcjiDB calls it while holding the
	     * GLOBAL_CRS lock.
	     */
	    public static boolean OdczytListyTemperaturDB()
	    {
	    	int index=0;
		    boolean Stat=false;
		    String Temperatury="";
		    // Fixed capacity of 256. A 257th row marked 1 throws ArrayIndexOutOfBoundsException,
		    // which the outer catch logs, returning false.
		    String[] temp=new String[256]; 
		    try
		    {
		       //odczyt listy temperatur z wyniku zapytania
		       LabelStatus.setText("Odczyt listy temperatur...");
		       log("odp...");
		   	   while (SerwerMDB.GLOBAL_CRS.next())
		       {
		         if (SerwerMDB.GLOBAL_CRS.getInt(2) == 1)
		         {
		            temp[index] = SerwerMDB.GLOBAL_CRS.getString(1).toLowerCase();
		            Temperatury += temp[index] + ",";
		            index++;
		         }
		       }
		       // Inner try: a failure handing the list to the chart panels is logged but does not
		       // stop Stat becoming true.
		       try
		       {
		          PanelWykresowCzasowych.LiczbaWczytanychTemperatur = index;
		          PanelWykresowCzasowych.TemperaturyWykresowCzasowych = Temperatury;
		          PanelWykresowSrednich.AktualizacjaListy(temp,index);
		       }
		       catch(Exception exc)
		       {
		   		  log("error " + exc);
		       }
		       log("wczytano " + index + " temperatury " + Temperatury);
		       Stat=true;
		       //wlaczenie wyboru przycisku parametrow
		       PanelWykresowCzasowych.KL_PARAM.setEnabled(true);
		       PanelWykresowSrednich.KL_PARAM.setEnabled(true);
		    }
		    catch(Exception ex)
		    {
			  log("ERROR OdczytListyTemperatur "+ex);
		    }
		    try
		    {
		      // The cursor is closed on every path, success or failure, so the same result cannot
		      // be read twice.
		      SerwerMDB.GLOBAL_CRS.close();
		    }
		    catch(Exception e)
		    {
		      ;
		    }
		    log("OdczytListyTemperaturDB "+Stat);
		    return Stat;
	    }

	    
	/**
	 * Passes the raw values of registers 4161 to 4164, the start and end hours of both program
	 * intervals, straight to the program window; the minute registers are not passed.
	 */
	public static void AktualizacjaProgramow()
	{
		try
		{
			  SMPanelProgramow.OknoProgramu.setValue(SerwerMDB.getValue(STER,4161),SerwerMDB.getValue(STER,4162),SerwerMDB.getValue(STER,4163),SerwerMDB.getValue(STER,4164));
		}
		catch(Exception ex)
		{
			log("ERROR AktualizacjaProgramow "+ex);
		}
	}
	
	//aktualizacja paneli
	public static void AktualizacjaPaneli()
	{
		try
		{
			// Refreshes the status page only while it is visible.
			if (PanelOdczytuStatusu.isVisible())
				PanelOdczytuStatusu.Aktualizacja(true);
		}
		catch (Exception ex)
		{
			log("ERROR AktualizacjaPaneli " + ex);
		}
	}

	//aktualizacja komponentow
	public static void AktualizacjaKomponentow()
	{
		try
		{
			   log("AktualizacjaKomponentow");
			   //obwod OB1
				if(SerwerMDB.getValue(STER,4148)!=0)
				{
				   Panele[SMPanelNastawyCO1.Numer].KL_PARAM.setVisible(true);
				   SerwerMDB.getParametr(R_TCO1).setVisible(true);
				   SerwerMDB.getParametr(WY_PCO1).setVisible(true);
				   SerwerMDB.getParametr(WY_ZCO1).setVisible(true);
				}
				else 
				{
					Panele[SMPanelNastawyCO1.Numer].KL_PARAM.setVisible(false);
				    SerwerMDB.getParametr(R_TCO1).setVisible(false);
				    SerwerMDB.getParametr(WY_PCO1).setVisible(false);
				    SerwerMDB.getParametr(WY_ZCO1).setVisible(false);
				 }
			   //obwod OB2
				if(SerwerMDB.getValue(STER,4149)!=0)
				{
					Panele[SMPanelNastawyCO2.Numer].KL_PARAM.setVisible(true);
				    SerwerMDB.getParametr(R_TCO2).setVisible(true);
				    SerwerMDB.getParametr(WY_PCO2).setVisible(true);
				    SerwerMDB.getParametr(WY_ZCO2).setVisible(true);
				}
				else 
				{
					Panele[SMPanelNastawyCO2.Numer].KL_PARAM.setVisible(false);
				    SerwerMDB.getParametr(R_TCO2).setVisible(false);
				    SerwerMDB.getParametr(WY_PCO2).setVisible(false);
				    SerwerMDB.getParametr(WY_ZCO2).setVisible(false);
				}
			   //konfiguracja obwodu 3
			    switch(SerwerMDB.getValue(STER,4150))
			    {
			       default:
			    	  Panele[SMPanelNastawyCO3.Numer].KL_PARAM.setVisible(false);
			    	  Panele[SMPanelNastawyOB23.Numer].KL_PARAM.setVisible(false);
					  SerwerMDB.getParametr(R_TCO3).setVisible(false);
					  SerwerMDB.getParametr(R_TWE3).setVisible(false);
					  SerwerMDB.getParametr(WY_PCO3).setVisible(false);
					  SerwerMDB.getParametr(WY_ZCO3).setVisible(false);
			          break;
			       case 1:
				      Panele[SMPanelNastawyCO3.Numer].KL_PARAM.setVisible(true);
		              Panele[SMPanelNastawyOB23.Numer].KL_PARAM.setVisible(false);
				      SerwerMDB.getParametr(R_TCO3).setVisible(true);
					  SerwerMDB.getParametr(R_TWE3).setVisible(true);
					  SerwerMDB.getParametr(WY_PCO3).setVisible(true);
					  SerwerMDB.getParametr(WY_ZCO3).setVisible(true);
					  break;
			       case 2:
					  Panele[SMPanelNastawyCO3.Numer].KL_PARAM.setVisible(false);
					  Panele[SMPanelNastawyCO2.Numer].KL_PARAM.setVisible(false);
			    	  Panele[SMPanelNastawyOB23.Numer].KL_PARAM.setVisible(true);
					  SerwerMDB.getParametr(R_TCO2).setVisible(true);
					  SerwerMDB.getParametr(R_TCO3).setVisible(true);
					  SerwerMDB.getParametr(R_TWE3).setVisible(true);
					  SerwerMDB.getParametr(WY_PCO3).setVisible(true);
					  SerwerMDB.getParametr(WY_ZCO3).setVisible(true);
					  SerwerMDB.getParametr(WY_PCO2).setVisible(true);
					  SerwerMDB.getParametr(WY_ZCO2).setVisible(true);
			          break;
			    }
			    //konfiguracja obwodu 4
			    switch(SerwerMDB.getValue(STER,4151))
			    {
			       default:
			    	  Panele[SMPanelNastawyCO4.Numer].KL_PARAM.setVisible(false);
					  SerwerMDB.getParametr(R_TCO4).setVisible(false);
					  SerwerMDB.getParametr(R_TWE4).setVisible(false);
					  SerwerMDB.getParametr(WY_PCO4).setVisible(false);
					  SerwerMDB.getParametr(WY_ZCO4).setVisible(false);
			          break;
			       case 1:
				      Panele[SMPanelNastawyCO4.Numer].KL_PARAM.setVisible(true);
				      SerwerMDB.getParametr(R_TCO4).setVisible(true);
					  SerwerMDB.getParametr(R_TWE4).setVisible(false);
					  SerwerMDB.setParametrStatus(PAR_CO4_KRZYWA,true);
					  SerwerMDB.setParametrStatus(PAR_CO4_TMIN ,false);
					  SerwerMDB.setParametrStatus(PAR_CO4_KP_N ,false);
					  SerwerMDB.setParametrStatus(PAR_CO4_TI_N ,false);
					  SerwerMDB.getParametr(WY_PCO4).setVisible(true);
					  SerwerMDB.getParametr(WY_ZCO4).setVisible(true);
					  break;
			       case 2:
				      Panele[SMPanelNastawyCO4.Numer].KL_PARAM.setVisible(true);
					  SerwerMDB.getParametr(R_TCO4).setVisible(true);
					  SerwerMDB.getParametr(R_TWE4).setVisible(true);
					  SerwerMDB.setParametrStatus(PAR_CO4_KRZYWA,false);
					  SerwerMDB.setParametrStatus(PAR_CO4_TMIN,true);
					  SerwerMDB.setParametrStatus(PAR_CO4_KP_N ,true);
					  SerwerMDB.setParametrStatus(PAR_CO4_TI_N ,true);
					  SerwerMDB.getParametr(WY_PCO4).setVisible(true);
					  SerwerMDB.getParametr(WY_ZCO4).setVisible(true);
			          break;
			    }
				// Ranges are refreshed after visibility, on every call, from current register
				// values.
				AktualizacjaZakresowKomponentow();
		}
		catch(Exception ex)
		{
			log("AktualizacjaKomponentow "+ex);
		}
	}
	
	//aktualizacja zakresow komponentow
	public static void AktualizacjaZakresowKomponentow()
	{
		try
		{
		   // Ferie buffer temperature range becomes 5 to the current value of register 4237; if
		   // that register reads 60, the range is 5 to 60.
		   SerwerMDB.setParametrZakres(PAR_KOL_TFERIE,5,SerwerMDB.getValue(STER,4237));
		   // Switch-on delta range starts at the current switch-off delta; if register 4126 reads
		   // 7, the range is 7 to 50, so switch-on can never be set below switch-off.
		   SerwerMDB.setParametrZakres(PAR_KOL_DELZAL,SerwerMDB.getValue(STER,4126),50);
	    }
	   catch(Exception ex)
	   {
		 log("AktualizacjaZakresowKomponentow "+ ex);
	   }
	 }
	
	public static void DodatkoweRozkazy()
	{
	}
	
	/**
	 * Only visible chart panels are refreshed, and Odswiez is passed through. If the first panel
	 * throws, the second is skipped for this call.
	 */
	public static void AktualizacjaWykresow(boolean Odswiez)
	{
		try
		{
         if (PanelWykresowCzasowych.isVisible())
         {
             PanelWykresowCzasowych.Aktualizacja(Odswiez);
         }
         if (PanelWykresowSrednich.isVisible())
         {
            PanelWykresowSrednich.Aktualizacja(Odswiez);
         }
        }
		catch(Exception ex)
		{
		     log("ERROR AktualizacjaWykresow(NOWE):\n"+ ex );
		}
	}
	
	public static void drawWizualPanel()
	{
	}
	
	//zmiana sterownika
	public static void ZmianaSterownika()
	{
	   try
	   {
		  // Clears this USERSystem flag before the gauges are reset. The exception is swallowed,
		  // so a null SerwerMDB makes this method do nothing.
		  SerwerMDB.CzekajPoZamknieciuPolaczenia=false;
		  CzyszczenieTermometrow();
	   }
	   catch (Exception exc)
	   {
		;
	   }
	}
	
	//czyszczenie miernikow
	public static void CzyszczenieTermometrow()
	{
	  try
	  {
	     // The gauges are set to -99.9 only when PanelCzujnikow is visible; a null panel or gauge
	     // ends the method silently.
	     if(PanelCzujnikow.isVisible())
	     {
		   thermoTzew.setValue(-99.9);
		   thermoTco.setValue(-99.9);
		   thermoTwew.setValue(-99.9);
	     }
	   }
	   catch (Exception exc)
	   {
		 ;
	   }
	}

	/**
	 * start and stop do nothing. The connection is only told to end in destroy.
	 */
	public void start()
	{
	}
	
	public void stop()
	{
	}
	
	/**
	 * Ends the session by raising the ZamknijPolaczenieTCP flag on SerwerMDB instead of closing
	 * the connection here. It then saves status to KatalogRoboczy + "stat.dat": "" gives a file
	 * relative to the working directory, and "D:\\dane\\" gives "D:\\dane\\stat.dat".
	 */
	public void destroy()
	{
	  try
	  {
		 //zakonczenie polaczenia z serwerem
		 SerwerMDB.ZamknijPolaczenieTCP=true;
		 try
		 {
			//Zapis status aplikacji
	        StatusPlik Info =new StatusPlik(KatalogRoboczy +"stat.dat");
		    Info.ZapiszStatus("");
		  }
		  catch(Exception exc)
		  {
			  ;
		  }
	  }
	  catch(Exception ex)
	  {
		  ;
	  }
	}

	/**
	 * Every message goes to standard output with the "MDB Aplet " prefix.
	 */
	public static void log(String msg)
	{
	   try
	   {
	     System.out.println("MDB Aplet " + msg);
	   }
	   catch(Exception ex)
	   {
		  ;
	   }
	}

	/**
	 * Writes to the browser's applet status area through Applet.showStatus, with a "Status: "
	 * prefix.
	 */
	public void Status(String stat)
    {
	      showStatus("Status: "+ stat);
    }
	
	   //obsluga funkcji bazy danych w osobnym watku z limitem czasu 30 s
	 public static boolean ObslugaFunkcjiDB(final int funkcja)
	 {
				// Reset first, so any exception before the worker finishes makes the call return
				// false.
				StatDB = false;
				try
				{
			       log("ObslugaFunkcjiDB");
			       TimeDB = false;
			       // Worker thread runs one database function chosen by code. A null GLOBAL_CRS
			       // makes the synchronized statement throw outside the inner try, so TimeDB stays
			       // false and the caller takes the timeout path.
			       Thread t = new Thread()
			       {
			       public void run()
			       {
				     // Holds the same lock as the timeout branch below, so the cursor is not
				     // closed while a function is still reading it.
				     synchronized (SerwerMDB.GLOBAL_CRS)
				     {
					  try
					  {
					     log("funkcja "+ funkcja);
					     //odczyt wykresow dobowych
					     if (funkcja == 201)
							StatDB = PanelWykresowCzasowych.AktualizacjaDB();
					     //odczyt wykresu sredniego
					     if (funkcja == 202)
							StatDB = PanelWykresowSrednich.AktualizacjaDB();
					     //odczyt listy temperatur
					     if (funkcja == 205)
					     {
							StatDB = OdczytListyTemperaturDB();
						    if (StatDB) {PanelWykresowCzasowych.Opis();}
					     }
						 // Function 207 writes CSV to the file currently selected in the daily
						 // chart panel's file chooser; with no selection, null is passed on.
						 if(funkcja==207)
					     {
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
						  //  zakonczenie funkcji obslugi bazy danych
						  TimeDB = true;
					   }
					   catch (Exception ex)
					   {
					     log("ERROR ObslugaFunkcjiDB  " + ex);
					   }
				     }
			       }
			       };
			       //start watku
			       t.setPriority(Thread.MIN_PRIORITY + 3);
			       t.start();
			       // join returns after 30 s even if the worker is still running; TimeDB is then
			       // still false and the timeout branch waits for the worker's lock before it
			       // closes the cursor and clears StatDB.
			       t.join(30000);
			       // Any code not matched above still sets TimeDB true with StatDB false, so an
			       // unknown code returns false without a timeout.
			       if (TimeDB) log("ObslugaFunkcjiDB TimeDB  OK");
			       else
			       {
			         log("ObslugaFunkcjiDB TimeDB  TIMEOUT");
			         try
			         {
			           synchronized (SerwerMDB.GLOBAL_CRS)
			           {
				         SerwerMDB.GLOBAL_CRS.close();
			           }
			         }
			         catch (Exception e)
			         {
			           ;
			         }
			         // Forces false after a timeout, whatever the worker may have written before.
			         StatDB = false;
			       }
			       log("ObslugaFunkcjiDB " + StatDB);
			       try
			       {
			          try
				      {
				          // Every call that reaches this point waits one more second before
				          // returning, so a call takes at least about 1 s.
				          Thread.sleep(1000);
				      }
				      catch(Exception exc)
				      {
				      	  ;
				      }
				   }
				   catch(Exception exc)
				   {
				   	  ;
				   }
			     }
			     catch (Exception ex)
			     {
			       ;
			     }
				 return StatDB;
	     }
	 
	 
	   //tryb serwisu sprawdzenie uprawnien uzytkownika
	   public static boolean TrybSerwis()
	   {
		   // Service mode only for permission levels 100, 10 and 1 exactly; any other level, such
		   // as 5 or 0, returns false.
		   if(SerwerMDB.UPRAWNIENIA==100)return true; 
	       if(SerwerMDB.UPRAWNIENIA==10) return true;  
	       if(SerwerMDB.UPRAWNIENIA==1) return true; 
	       return false;
	   }
	 
	   
	// adresy rejestrow sterownika
		public static  String Kopia_konfig="";
	    /**
	     * Static initialisers run before init, so these fields start as controller register
	     * addresses. init_parametryMDB overwrites each field it registers with the AddParametr
	     * result; fields it does not register, such as SEKUNDY, keep their address.
	     */
	    public static int SEKUNDY=4000;
		public static int MINUTY=4001;
		public static int GODZINY=4002;
		public static int DZIEN=4003;
		public static int MIESIAC=4004;
		public static int ROK=4005;
		public static int DZIEN_TYG=4006;
		public static int STATUS=4018;
		public static int R_TKOL=4070;
		public static int R_TZEW=4071;
		public static int R_TB1=4072;
		public static int R_TB2=4073;
		public static int R_TPOWCO=4074;
		public static int R_TCO1=4075;
		public static int R_TCO2=4076;
		public static int R_TCO3=4077;
		public static int R_TWE3=4078;
		public static int R_TCO4=4079;
		public static int R_TWE4=4080;
		public static int WY_ZW=4086;
		public static int WY_ZCO1=4087;
		/**
		 * init_parametryMDB registers this field with address 4134, not its initial 4088, and
		 * stores the returned identifier here.
		 */
		public static int WY_PCO1=4088;
		public static int WY_ZCO2=4089;
		public static int WY_PCO2=4090;
		public static int WY_ZCO3=4091;
		public static int WY_PCO3=4092;
		public static int WY_ZCO4=4093;
		public static int WY_PCO4=4094;
		public static int WY0_10_1=4095;
		public static int WY0_10_2=4096;
		public static int WY_PKOL=4097;
		public static int R_WY_PCO4=4111;
		public static int R_TKOL_WYS=4122;
		public static int PAR_KOL_TMIN=4123;
		public static int PAR_KOL_TMAX=4124;
		public static int PAR_KOL_FERIE=4125;
		public static int PAR_KOL_DELWYL=4126;
		public static int PAR_KOL_DELZAL=4127;
		public static int PAR_KOL_OBRMIN=4128;
		public static int R_WY_PKOL=4133;
		public static int R_WY_PCO1=4134;
		public static int R_WY_ZW=4135;
		public static int R_WY_PCO2=4136;
		public static int R_WY_PCO3=4137;
		public static int PAR_CHLODZ_NOCNE=4146;
		public static int PAR_KOL_TFERIE=4147;
		public static int KONF_CO1=4148;
		public static int KONF_CO2=4149;
		public static int KONF_CO3=4150;
		public static int KONF_CO4=4151;
		public static int PROG_OBW=4158;
		public static int PROG_COPY=4159;
		public static int PROG_DZIEN=4160;
		public static int PROG_GODZ1=4161;
		public static int PROG_GODZ2=4162;
		public static int PROG_GODZ3=4163;
		public static int PROG_GODZ4=4164;
		public static int PROG_MIN1=4165;
		public static int PROG_MIN2=4166;
		public static int PROG_MIN3=4167;
		public static int PROG_MIN4=4168;
		public static int R_KOL_OBR_WYS=4170;
		public static int R_TZSR=4171;
		public static int PAR_TEMPZL=4172;
		public static int PAR_TRYB_ZLA=4173;
		public static int TRYB_LZ=4174;
		public static int TRYB_RA=4175;
		public static int PAR_CO1_TEKO=4178;
		public static int PAR_CO1_TKMF=4179;
		public static int PAR_CO1_FERIE=4180;
		public static int R_TZAD_WE1=4181;
		public static int PAR_CO1_KRZYWA=4182;
		public static int PAR_CO1_TMAX=4183;
		public static int PAR_CO1_TI=4185;
		public static int PAR_CO1_KP=4186;
		public static int PAR_CO1_TPS=4187;
		public static int PAR_CO2_TEKO=4188;
		public static int PAR_CO2_TKMF=4189;
		public static int PAR_CO2_FERIE=4190;
		public static int PAR_CO2_KRZYWA=4191;
		public static int PAR_CO2_TMAX=4192;
		public static int PAR_CO2_TI=4194;
		public static int PAR_CO2_KP=4195;
		public static int PAR_CO2_TPS=4196;
		public static int R_TZAD_WE2=4197;
		public static int PAR_CO3_TEKO=4198;
		public static int PAR_CO3_TKMF=4199;
		public static int PAR_CO3_FERIE=4200;
		public static int R_TZAD_WE3=4201;
		public static int PAR_CO3_KRZYWA=4202;
		public static int PAR_CO3_TMAX=4203;
		public static int PAR_OB3_DELTA=4204;
		public static int PAR_CO3_TI=4206;
		public static int PAR_CO3_KP=4207;
		public static int PAR_CO3_TPS=4208;
		public static int PAR_CO3_WSPKOR=4209;
		public static int PAR_CO4_TEKO=4210;
		public static int PAR_CO4_TKMF=4211;
		public static int PAR_CO4_FERIE=4212;
		public static int R_TZAD_WE4=4213;
		public static int PAR_CO4_KRZYWA=4214;
		public static int PAR_CO4_TMAX=4215;
		public static int PAR_CO4_TMIN=4216;
		public static int PAR_CO4_TI=4218;
		public static int PAR_CO4_KP=4219;
		public static int PAR_CO4_TPS=4220;
		public static int R_TZAD_WE4_K=4221;
		public static int R_TZAD_CO1=4222;
		public static int R_TZAD_CO2=4223;
		public static int R_TZAD_CO3=4224;
		public static int R_TZAD_CO4=4225;
		public static int PAR_CO4_TI_N=4226;
		public static int PAR_CO4_KP_N=4227;
		public static int PAR_OB23_FERIE=4228;
		public static int PAR_OB23_TKMF=4229;
		public static int PAR_OB23_TEKOMIN=4230;
		public static int PAR_OB23_TEKOMAX=4231;
		public static int PAR_PUSTY5=4232;
		public static int PAR_WSP_TMINPOW=4233;
		public static int PAR_WSP_TMINBUF=4234;
		public static int PAR_KOL_DNI=4236;
		public static int PAR_KOL_TMAXBUF=4237;
		public static int PAR_ADRES=4238;
		public static int PAR_OB23_KP=4239;
		public static int PAR_OB23_TI=4240;
		public static int R_TB1_WYS=4247;
		public static int R_TB2_WYS=4248;
		/**
		 * These fields start at 0 and get their only other value from init_parametryMDB; code that
		 * runs before it, or after it fails early, sees 0.
		 */
		public static int PAR_OB23_KRZYWA=0;
		public static int PAR_OB23_TMAX=0;
		public static int PAR_OB2_TPS=0;
		public static int PAR_OB2_KP=0;
		public static int PAR_OB2_TI=0;
		public static int PAR_OB3_TPS=0;
		public static int PAR_OB3_KP=0;
		public static int PAR_OB3_TI=0;
		/**
		 * Holds the identifier of the reduced circuit selector on register 4158, set by
		 * init_parametryMDB.
		 */
		public static int PROG_OBW1=0;
		
  

}
