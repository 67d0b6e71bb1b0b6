/*
 * Supplies the German user-interface texts of a start-options manager as key/value entries.
 * getContents registers each one through the inherited put, mapping a key to the text shown in
 * buttons, tabs, menus, dialogs and messages. Most keys are single characters written as Unicode
 * escapes, and their numeric ranges group the entries by screen. Many message entries are sentence
 * fragments or carry {n} placeholders, so they read as complete sentences only once joined with
 * other entries or filled with values.
 */
package hob.hlc.som.res;

import hob.tools.HashtableResourceBundle;

/**
 * German localized Resources for HOBLink SOM
 */

public class RcSOM_de extends HashtableResourceBundle
{

/**
* Gets the content.
**/
   	protected final void getContents ()
   	{
		// Entries 0100 to 0104 hold generic button captions and the text shown for an item without
		// a name; the angle brackets in 0104 are part of the displayed text.
		put("\u0100","OK");
		put("\u0101","Abbrechen");
		put("\u0102","Hilfe");
        // The word Standard appears again under 0108; each key is separate, so editing one of
        // these values leaves the other unchanged.
        put("\u0103","Standard");
		put("\u0104","<unbenannt>");
			
		put("\u0105","Datei \u00f6ffnen");
		put("\u0106","Datei speichern");
		put("\u0107","kein Limit");
		put("\u0108","Standard");
		put("\u0109","<< Zur\u00FCck");
		put("\u010A","Weiter >>");
		put("\u010B","\u00D6ffnen");
		put("\u010C","Speichern");
		put("\u010D","Vollst\u00E4ndige URL der HTML-Seite angeben:");
        put("\u010E","Suchen");

		put("\u010F","Hinzuf\u00FCgen");
		put("\u0110","Entfernen");
		put("\u0111","Bearbeiten");
		put("\u0112","Nach oben");
		put("\u0113","Nach unten");
			
		// The weekday labels 0114 to 011A run from Monday to Sunday in key order, and each ends in
		// a colon because it labels a field.
		put("\u0114","Montag:");
		put("\u0115","Dienstag:");
		put("\u0116","Mittwoch:");
		put("\u0117","Donnerstag:");
		put("\u0118","Freitag:");
		put("\u0119","Samstag:");
		put("\u011A","Sonntag:");
		put("\u011B","LDAP-Suchbenutzer einrichten");
		put("\u011C","Schlie\u00DFen");
		put("\u011D","Aktualisieren");

			
		// The 0200 block holds window titles and about-box texts; 0209 ends in a space so a name
		// appended to it stays separated.
		put("\u0200","HOB Startoptionen-Manager");
		put("\u0209","Info zu ");
		put("\u0210","Copyright \u00A9 2000 - 2018 HOB GmbH");
        put("\u0211","Alle Rechte vorbehalten.");

		// Titles for the add and edit variants of the same server dialog.
		put("\u0250","Server hinzuf\u00FCgen");
		put("\u0251","Server bearbeiten");
			

		//-----------  Tabs -------------
		put("\u11B0","Bearbeiten: ");
		// Tab captions start at 11B0, whose value ends in a colon and a space so text appended to
		// it reads as a label followed by its value.
		put("\u11B1","Anmelden");
		put("\u11B2","Verbindung");
		put("\u11B3","Verbindungsmodell");
		put("\u11B4","J-Term-Optionen");
		put("\u11B5","Optionen");
		put("\u11B6","SSL");
			
		put("\u11C0","Konfig.");
		put("\u11C1","Details");
		put("\u11C2","Startregeln konfigurieren");
			
		//-----------  Dialog -------------
		put("\u11C3","Adresse Enterprise Access:");
		put("\u11C4","Ersatz Adresse Enterprise Access:");
		put("\u11D0","Benutzername:");
		put("\u11D1","Benutzerkontext:");
        // Values that begin with a space keep that space as part of the text. The escaped \"
        // characters put literal quotation marks around the button name inside the caption.
        put("\u11D2" , " Schaltfl\u00E4che \"Erweitert>>\" anzeigen");
		put("\u11D3" , " Kontrollk\u00E4stchen \"Passwort speichern\" anzeigen");
		put("\u11D4" , " Passwort speichern");
		put("\u11D5" , "Verbinden mit Datenbank ");
		put("\u11D6" , "EA-Server-Port:");
		put("\u11D7" , "Zeit\u00FCberschreitung (Sek.):");
		put("\u11D8" , " SSL/TLS-Sicherheit verwenden");
		put("\u11D9" , " Pfad der Datenbank ");
		put("\u11DA","EA-Server-Adresse:");
		put("\u11DB","Ersatz-EA-Server:");
		put("\u11DC" , " Mit dem Web verbinden (falls Applet)");
		put("\u11DD" , " Automatische Anmeldung");
        // 11FF and 11CF are out of numeric order in the source; nothing in getContents depends on
        // the calls being sorted.
        put("\u11FF" , " Einstellungen lokal speichern");
        put("\u11CF" , " Menu \"Passwort \u00E4ndern\" anzeigen");
	
        put("\u11DE" , " Benutzernamen vom System holen");
		put("\u11DF" , " Verbindungsdaten zum LDAP-Server ");
		put("\u11E0" , "Folgende URL verwenden:");
		put("\u11E1" , "Passwort:");
		put("\u11E2" , "Passwort wiederholen:");
		put("\u11E3" , " Datei speichern unter");
        put("\u11E4" , " Datei \u00f6ffnen");
		put("\u11E5" , " Standardbenutzerkontext");	
		put("\u11E6","LDAP-Server-Adresse:");
		put("\u11E7","LDAP-Server-Port:");
		put("\u11E8","Base:");
		put("\u11E9","LDAP-Server-System:");
		put("\u11EA" , "Folgenden Datenbankpfad verwenden:");
		put("\u11EB" , "Ersatz-LDAP-Server:");
		put("\u11EC" , "Folgende Parameter sind nur f\u00FCr TrustNet-Gateways oder TrustNet-Benutzer erforderlich.");
		put("\u11ED" , "Port:");
		// 11ED and 11EF both map to Port: and 11EE is not defined in this block, so each port
		// field keeps its own key for an identical label.
		put("\u11EF" , "Port:");

		// The [KB] in brackets is literal text that states the unit of the size field.
		put("\u11F0" , "Maximale Dateigr\u00F6\u00DFe [KB]:");
		put("\u11F1" , "Anzahl gepufferter Vorg\u00E4nge:");
		put("\u11F2" , " EA-Server suchen");
		put("\u11F3","Vererbungsmethode:");
		put("\u11F4","Gruppen suchen in:");

		put("\u11F5","Host-Name:");
		put("\u11F6","Protokolltyp:");
		put("\u11F7","IP-Adresse der Multicastgruppe");
		put("\u11F8","Objektname / Kontext:");
		put("\u11F9" , " Computername als Benutzername verwenden");
		put("\u11FA" , " Suffix (Dateiname):");
		put("\u11FB" , " Anmeldedaten mit URL \u00FCbergeben");

        put("\u11FC","User Keystore:");
        put("\u11FD","PKCS11 Library:");
        put("\u11FE","Action if Certificate is Untrusted:");

		//-----------  Anmelden: Art der Datenspeicherung -------------
		put("\u1200"," lokal");
		// Values 1200 to 1203 are the storage places offered as choices, each led by a space like
		// the other option captions.
		put("\u1201"," \u00FCber EA-Server");
		put("\u1202"," \u00FCber WebProfil");
		put("\u1203"," \u00FCber LDAP");

		//-----------  Anmelden: Art des LDAP Servers -------------
		put("\u1204" , " IBM Tivoli Directory Server ");
		// The server-type choices for a selection list run from 1204 to 120A, where 120A stands
		// for no server type.
		put("\u1205" , " Microsoft Active Directory ");
		put("\u1206" , " SUN Java System Directory Server ");
		put("\u1207" , " Novell eDirectory ");
		put("\u1208" , " Generisch ");
		put("\u1209" , " Siemens DirX LDAP ");
		put("\u120A" , " keine ");

		//-----------  Anmelden: Art der Authentifizierung -------------
		put("\u120B" , " durch Baumstruktur ");
		// 120B to 120D name the ways membership is resolved: by tree structure, by group
		// membership, or by both.
		put("\u120C" , " durch Gruppenmitgliedschaft ");
		put("\u120D" , " durch Gruppenmitgliedschaft & Baumstruktur ");

		// 120E belongs with the server types in 1204 to 120A, even though its key comes after the
		// authentication entries.
		put("\u120E" , " OpenLDAP ");

		//-----------  frame Anmelden: Art des Benutzerkontexts -------------
		put("\u120F" , " Standardbenutzerkontext (nur EA Server)");	
		// In 120F and 1211, the parenthesised text names the only storage type each choice applies
		// to.
		put("\u1210" , " Benutzerkontext");
		put("\u1211" , " Benutzer suchen (nur LDAP)");

		//-----------  frame PathChooser -------------
		put("\u1212" , " Lokale Arbeitsstation");
		put("\u1213" , " Webserver");
		put("\u1214" , " Speichern auf");

		// 1215 to 1218 are the keystore kinds offered for selection, kept in English here.
		put("\u1215", "File keystore");
		put("\u1216", "PKCS11");
		put("\u1217", "Microsoft CAPI");
		put("\u1218", "Generic");

		put("\u1219", "mIDentity - KOBIL Systems");
		put("\u121A", "Classic Client - Gemalto");
		put("\u121B", "Aladdin eToken");

		put("\u121C", "Prompt");
		put("\u121D", "Reject");
		put("\u121E", " Benutzerdefiniert ");

		// An instruction telling the user to pick a server type first and then adjust the
		// system-specific key terms.
		put("\u121F", "W\u00E4hlen Sie den Servertyp. Anschlie\u00DFend k\u00F6nnen Sie die LDAP-systemspezifischen Schl\u00FCsselbegriffe anpassen.");

		put("\u1220" , " \u00FCber Enterprise Access");
		//Menue DetailProperties
		put("\u12A0" , " Benutzereigenschaften ");
		// Section names for the detail properties menu, each padded with a space on both sides.
		put("\u12A1" , " Dialog Verbindung ");
		put("\u12A2" , " Remote ");
		put("\u12A3" , " WebProfil ");
		put("\u12A4" , " Benutzerstatistik ");
		put("\u12A5" , " Kerberos ");
		put("\u12A6" , " Lokal gespeicherte Anmeldedaten ");

		put("\u12A7" , " Source of SSL certificates (HLSecurity Units) for applets ");
		// This explanatory text states that cn is the default attribute used when no detailed
		// search filter is given.
		put("\u12A8" , "Suche nach einem speziellen LDAP-Attribut (Standard: cn) oder detaillierter Suchfilter in LDAP-Format");
        put("\u12A9" , "SSL Provider");
        put("\u12AA" , "User Preferences");

		put("\u12AB" , "Action On");



		
		
		//-----------  Optionen  -------------	
		put("\u1300" , " Standard Web URL");
		// The options block starts at 1300. Each check-box caption is led by a space, as in the
		// other option groups.
		put("\u1301" , " Benutzer z\u00E4hlen");
        put("\u1302" , " IP-Adresse und Port von EA-Server \u00FCbernehmen");
		put("\u1303" , " Session Manager verbergen");
		put("\u1304" , " Objekt-Management verwenden");
		put("\u1305" , " HTTP Proxy verwenden");
		put("\u1306" , " Proxy-Konfigurationsdatei verwenden");
		put("\u1307" , " Benutzereinstellungen im Ordner <Windows-APPDATA> speichern");
		put("\u1308" , " Remote Management zulassen");
        // 1309 repeats the wording of 1303 and adds a condition in parentheses, so the two options
        // can be told apart in the list.
        put("\u1309" , " Session Manager verbergen (bei Kommunikation \u00FCber EHLLAPI)");
		// 130A to 1319 are not defined in this block, so a lookup of one of those keys finds
		// nothing here.
		put("\u1310" , " Ausfallsicherheit verwenden");
        put("\u131A" , " Kerberos Single SignOn verwenden");
		put("\u131B" , " Bearbeiten & Speichern von Benutzereinstellungen durch Benutzer zulassen (falls Applet)");
        put("\u131C" , " Konfigurationsdatei im hxml-Format erstellen");
		put("\u131D" , " Nur eine einzige HOBLink J-Term-Instanz zulassen");
        put("\u131E" , " Benutzerauthentifizierung erforderlich");

		// 131F to 1323 are the view-switch captions, and 1324 labels the group that holds them.
		put("\u131F"	, " Schalter zur Auswahl von Views anzeigen");
		put("\u1320"	, " Detailansicht");
		put("\u1321"	, " Gro\u00DFe Symbole");
		put("\u1322"	, " Kleine Symbole");
		put("\u1323"	, " Liste");
		put("\u1324"	, " Anzeigemodus");

        put("\u1325", "Use Java SSL Provider");
        put("\u1326", "Use HOB SSL Provider");
        put("\u1327", "Trust MS Keystore");

		//------------ MenueBar ------------
		put("\u1400","Datei");
		// The three dots in 1402 and 1404 are part of the menu captions.
		put("\u1401","Neu");
		put("\u1402","\u00D6ffnen...");
		put("\u1403","Speichern");
		put("\u1404","Speichern unter...");
		put("\u1405","Beenden");
		put("\u1410","Erstellen");
		put("\u1411","HTML- / Java Web Start-Seiten");
		put("\u1415" , "Startoptionen konfigurieren");
		put("\u1420" , "Hilfe");
		put("\u1421" , "Hilfethemen");
		put("\u1422" , "Info");

		// 1430 labels the proxy group and 1431 to 1433 are its three mutually described choices.
		put("\u1430" , "Proxy Server-Einstellungen:");
		put("\u1431" , "Direkte Verbindung");
		put("\u1432" , "Netzwerkeinstellungen der JVM verwenden");
		put("\u1433" , "Folgende Angaben verwenden");

		// This text ends in a space, which stays part of the stored value.
		put("\u1440" , "WSP-Konfiguration von Browser-URL \u00FCbernehmen ");
		put("\u1441" , "Folgende WSP(s) verwenden");
		put("\u1442" , "Verbinden zu Server");
		put("\u1443" , "Trace aktivieren");
		put("\u1444" , "Diese Adresse tracen");
		put("\u1445" , "Diesen Port tracen");

		put("\u1446","Erweiterte Optionen");

		//-----------  frame Anmelden: LDAP Objektnamen & Optionen -------------
		put("\u2000" , "LDAP-Objekt und Attributnamen / Optionen");
		// 2001 asks the user to enter the LDAP key terms, while 2002 only presents them; otherwise
		// the two texts are worded alike.
		put("\u2001" , "Geben Sie die LDAP-systemspezifischen Schl\u00FCsselbegriffe f\u00FCr folgende Datenbankeintr\u00E4ge an:");
        put("\u2002" , "Dies sind die LDAP-systemspezifischen Schl\u00FCsselbegriffe f\u00FCr folgende Datenbankeintr\u00E4ge:");
		put("\u2004" , "Benutzer (Objektname):");
		put("\u2005" , "Gruppe (Objektname):");
		put("\u2006" , "Mitglied (Gruppenattribut):");
		put("\u2007" , "Wert von Mitglied:");
		put("\u2008" , "Mitgliedschaft (Benutzerattribut):");
		put("\u2009" , "Benutzer-Pr\u00E4fix:");
		put("\u200A" , " HOB-Objektklassen einf\u00FCgen");
	
		//-----------  frame path chooser : 1. Ebene -------------	
		put("\u2100" , "Datei \u00f6ffnen");
		put("\u2101" , "Datei speichern");
		put("\u2105" , " Dateiname & Pfad ");
	
		// 210A and 210B carry the same text under two keys, while 210C and 210D differ only in
		// saying from versus on the server, matching open and save.
		put("\u210A","lokale Datei");
		put("\u210B","lokale Datei");
		put("\u210C","von HOB EA-Server");
		put("\u210D","auf HOB EA-Server");
		put("\u210E","Startoptionsdatei von EA Administration");
			
		//-----------  frame path chooser : Sub 1. Ebene -------------
		put("\u2200" , "Datei w\u00E4hlen");
		// This text ends in a comma and a space, so further text can follow it in the same
		// caption.
		put("\u2201" , "LDAP Server Bases, ");
		

		//-----------  frame path chooser : Sub 2. Ebene -------------
		put("\u2205" , "Dateien auf HOB EA-Server/");
		// 2205 ends in a slash, so a file or folder name appended to it reads as a path.
		put("\u2206" , "Dateiname: ");
		put("\u2207" , "Verf\u00FCgbare Bases:");
		put("\u2208" , "Gew\u00E4hlte Base: ");

		//-----------  frame HTML / Java Web Start Seiten (1)  -------------
		put("\u2300" , "HTML- / Java Web Start-Seiten-Assistent (1)");
		put("\u2304" , " Client-Typ ");
		put("\u2310" , "Heruntergeladener Client");
		put("\u2314" , "Gespeicherter Client");
		put("\u2315" , "Java Web Start-Client");

		put("\u2333" , "URL f\u00FCr Java Web Start:");

		//-----------  frame HTML / Java Web Start Seiten (2) -------------
		put("\u2400" , "HTML- / Java Web Start-Seiten-Assistent (2)");
		put("\u2404" , " Startoptionen ");
		put("\u2405" , " Userhome-Verzeichnis ");
		put("\u2406" , " Gr\u00F6\u00dfe ");
		put("\u2407" , " Format ");

		// 2410 and 2411 are preset start-option choices, and 2412 and 2415 label the file and
		// directory fields.
		put("\u2410" , "WebProfil mit Standardeinstellungen");
		put("\u2411" , "HOB EA mit Standardeinstellungen");
		put("\u2412" , "Datei: ");
		put("\u2413" , "Abh\u00E4ngig von der Java Virtual Machine");
		put("\u2415" , "Verzeichnis: ");
		put("\u2416" , "ASCII");
		put("\u2417" , "EBCDIC (US)");
		// The width label allows pixels or percent, while the height label in 2421 allows pixels
		// only.
		put("\u2420" , "Breite (in Pixel oder %): ");
		put("\u2421" , "H\u00F6he (in Pixel): ");
		// The single quotes around the subdirectory name are literal characters of the message.
		put("\u2422" , "Das Verzeichnis wird automatisch mit der Angabe 'hob_jportal' (Unterverzeichnis) vervollst\u00E4ndigt.");

		//-----------  frame HOBLink VPN -------------
		put("\u2500" , "HOBLink VPN");
		put("\u2503" , "Optionen");
		put("\u2504" , "DF\u00DC");
		put("\u2505" , "Remote Management");
		put("\u2510" , "Keine DF\u00DC");
		put("\u2511" , "Automatische Einwahl");
		put("\u2512" , "Manuelle Einwahl");
		put("\u2513" , "Bei Bedarf");
		// 2520 and 2521 label the dial-mode and start-mode groups, whose choices are 2510 to 2513
		// and 2522 to 2523.
		put("\u2520" , "W\u00e4hlmodus:");
		put("\u2521" , "Startmodus bei Systemstart");
		put("\u2522" , "Automatisch");
		put("\u2523" , "Manuell");
		put("\u2524" , " Einwahl f\u00FCr EA-Anmeldung erforderlich");
		put("\u2525" , " Syslog aktivieren");
		put("\u2530" , "W\u00E4hlverbindungen");
		put("\u2531" , "Netzwerkverbindung");
		put("\u2532" , "Local Area Network");
		put("\u2533" , "DF\u00DC");
		put("\u2534" , "IP-Adresse:");
		put("\u2535" , "Teilnetzmaske:");
		put("\u2536" , "Standard-Gateway:");
		put("\u2537" , "MAC-Adresse:");
		put("\u2540" , "Logbuch");

		// Titles and field labels for the dial-connection dialog, including the weekday, begin and
		// end columns of its schedule.
		put("\u2600","W\u00E4hlverbindung hinzuf\u00FCgen");
		put("\u2601","W\u00E4hlverbindung bearbeiten");
		put("\u2610","Permanent");
		put("\u2620","Konfigurieren Sie eine W\u00E4hlverbindung.");
		put("\u2621","Wochentag");
		put("\u2622","Beginn");
		put("\u2623","Ende");
		put("\u2624","Benutzername:");
		put("\u2625","Passwort:");

		put("\u2700","Suchbenutzer und Zielpositionsdaten bestimmen.");
		put("\u2702","Suche beginnen in:");
		put("\u2703","Suchattribut/Suchfilter");
	

		// A fixed notice text for a function that is still being developed.
		put("\u94FF","Hier wird noch entwickelt...");

		//-----------  Meldungen -------------
		put("\u9500","Eintrag f\u00FCr Feld \"");
		// 9500 and 9501 are two halves of one message: 9500 opens a quotation mark and 9501 closes
		// it, so a field name placed between them gives Eintrag für Feld "Port:" erforderlich.
		put("\u9501","\" erforderlich.");
		put("\u9502","Datei \"");
		// 9502 and 9503 wrap a file name in the same way, and 9504 can follow them with its own
		// leading space.
		put("\u9503","\" kann nicht gelesen werden.");
		put("\u9504"," M\u00F6glicherweise ist sie nicht vorhanden.\n" +
                 "Datei aus folgender Liste w\u00E4hlen:");
		// The + joins constant strings when compiling, so the stored value is one string with an
		// embedded \n line break.
		put("\u9505","Sie besitzen keine uneingeschr\u00E4nkten Administratorrechte.\n"
						+"Kein Verbindungsaufbau zur Datenbank!");
		put("\u9506","Keine Dateien auf dem Server verf\u00FCgbar!");
		put("\u9507","Kein Zugriff auf Verzeichnis/Datei.\n"
				  	+"M\u00F6glicherweise nicht vorhanden?");
		// 9510 and 9513 end in a line break, so detail text appended to them starts on the next
		// line.
		put("\u9510","Angegebene Datei nicht vorhanden:\n");
		put("\u9511","Element in der Liste w\u00E4hlen!"); 		
		put("\u9513","Kein Verbindungsaufbau zu EA-Server:\n");
		// 9514 and 9515 use the same split-quote pattern as 9500 and 9501 to report an invalid
		// field entry.
		put("\u9514","Eintrag f\u00FCr Feld \"");
		put("\u9515","\" ist ung\u00FCltig.");
        put("\u9520","Passwortbest\u00E4tigung gescheitert!\n"
                +"Versuchen Sie es erneut.");
        put("\u9521","Kein Element gew\u00E4hlt.");
        put("\u9522","Ungew\u00F6hnlicher Verzeichnisname im Feld \"");				
		put("\u9523","\".\nFortfahren?");	
			
		put("\u9524","Passwort kann nicht verschl\u00FCsselt werden.");
			
		put("\u9525","Ung\u00FCltige Eingabe im Feld \"");
		// 9525 to 9528 build a range error: 9526 closes the field quote and starts the minimum,
		// and 9527 starts the maximum. Each ends in two spaces after its colon, so a range of 1 to
		// 100 reads Minimalwert:  1 and then Maximalwert:  100.
		put("\u9526","\".\nMinimalwert: "+" ");
		put("\u9527","\nMaximalwert: "+" ");
		// This hint that 0 means unlimited starts on a new line of its own.
		put("\u9528","\nAchtung: \"0\" bedeutet \"unbegrenzt\" !");
	
		// 9530 and 9531 wrap a file name and then ask on a new line whether to overwrite it.
		put("\u9530","Datei \"");
		put("\u9531","\" bereits vorhanden.\n"
					+"\u00DCberschreiben?");
		put("\u9532","M\u00f6chten Sie eine HTML-Seite erstellen?"); 
		put("\u9533","Startoptions-Datei wurde nicht gefunden.\nStandardwerte wurden eingesetzt.");
		put("\u9534","Pfad oder Dateiname sind ung\u00FCltig.");
		// 9535 and 9536 wrap a file extension inside a question about appending it to the file
		// name.
		put("\u9535","Dateinamen mit Erweiterung \"");
		put("\u9536","\" erg\u00E4nzen?");	
		put("\u9540", "Keine Rechte zum Ausf\u00FChren dieses Befehls.");
		put("\u9541","\u00DCbersetzungstabelle kann nicht gelesen werden: ");
		put("\u9542", "Passwort kann nicht entschl\u00FCsselt werden.");
		put("\u9543", "Datei kann nicht gespeichert werden: ");
		put("\u9544", "Datei kann nicht nach EBCDIC konvertiert werden.");

		put("\u9550", "Aktuelle Einstellungen sind nicht gespeichert.\nM\u00F6chten Sie sie jetzt speichern?");
		put("\u9551", "Ung\u00FCltige Einstellungen.\nM\u00F6chten Sie beenden ohne zu speichern?");
		// {0} is a numbered placeholder in the form java.text.MessageFormat uses, standing in the
		// text where the kind of created page is named.
		put("\u9552", "M\u00F6chten Sie die erstellte {0}-Seite mit Ihrem Standard-Browser herunterladen?");
		put("\u9553", "Einstellungen des Metering-Servers ge\u00E4ndert. Neue Einstellungen pr\u00FCfen.");

		put("\u9554", "Angegebene Port-Nummer entspricht der Standard-Port-Nummer f\u00FCr konventionelle " +
                "Verbindungen, \u0020obwohl SSL/TLS-Sicherheit angew\u00E4hlt ist. M\u00F6chten Sie fortfahren?");
		// This is the opposite case to 9554: the port matches the secure default, but secure
		// transport is not selected.
		put("\u9560",
                "Angegebene Port-Nummer entspricht der Standard-Port-Nummer f\u00FCr SSL/TLS Verbindungen, " +
                "obwohl SSL/TLS-Sicherheit nicht angew\u00E4hlt ist. M\u00F6chten Sie fortfahren?");

		put("\u9561", "Verbindungsaufbau zum LDAP-Server gescheitert:\n");
		put("\u9562", "Keine Antwort des LDAP-Servers auf Bases-Anfrage.");
		// 9563 and 9564 wrap a dial-connection name in single quotes inside a delete question.
		put("\u9563", "M\u00F6chten Sie die W\u00E4hlverbindung '");
		put("\u9564", "' wirklich l\u00F6schen?");
		put("\u9565","Keine W\u00e4hlverbindung gefunden.");
		// 9570 to 9572 report a name that already exists, ignoring letter case, and 9572 adds the
		// overwrite question on a new line.
		put("\u9570","W\u00E4hlverbindung '");
		put("\u9571","' existiert bereits (Gro\u00DF-/Kleinschreibung nicht ber\u00fccksichtigt).");
		put("\u9572","\n\u00DCberschreiben?");
		put("\u9573","Startzeit > Stopzeit.");
		// 9574 and 9575 each end where a value is appended: first the rejected time, then the
		// expected format.
		put("\u9574","Ung\u00FCltiges Zeitformat: ");
		put("\u9575","\nErwartetes Format: ");
		put("\u9576","Passwortbest\u00E4tigung gescheitert!\n"
                +"Versuchen Sie es nochmals!");
		put("\u9577","Passwort kann nicht verschl\u00FCsselt werden.");
	

		// 9580 and 9581 end in a single quote and a space, where the connection name follows.
		put("\u9580","Kein Benutzername angegeben f\u00FCr die "
                      +"DF\u00DC Verbindung ' ");
		put("\u9581","Kein Passwort angegeben f\u00FCr die "
                      +"DF\u00DC Verbindung ' ");
		put("\u9582","Passwort kann nicht entschl\u00FCsselt werden.");
		put("\u9583","M\u00F6chten Sie auf der entfernten Maschine speichern?");
		// A long notice split over four literals, ending with a question on its own line about
		// using a secured connection.
		put("\u9584","Um diesen Vorgang fort zu setzen, m\u00FCssen Sie zun\u00E4chst die Verbindung zu einem EA-Server aufbauen. Der " +
				  "nachfolgende Dialog fordert Sie auf, die erforderlichen Anmeldedaten einzutragen und stellt die Verbindung mit Klick auf " +
				  "die Schaltfl\u00E4che 'Anmelden' her." +
				  "\nM\u00F6chten Sie eine SSL-gesicherte Verbindung aufbauen?");
		
		put("\u9590", "Ein automatischer VPN-Start erfordert eine automatische Anmeldung. Sollen die entsprechenden Einstellungen angepa\u00DFt werden?");
		// {0} and {1} are numbered placeholders for two option names, and the \n breaks the
		// sentence before the second one.
		put("\u9591", "Wenn \"{0}\" aktiviert ist, muss \n\"{1}\" ebenfalls aktiviert werden.");
        put("\u9592", "Wenn \"{0}\" aktiviert ist, m\u00fcssen \"{1}\" und \"{2}\" angegeben werden.");
        put("\u9593", "W\u00E4hlen Sie mindestens ein Protokoll unter \"{0}\".");
        put("\u9594", "Vorlagenname \"{0}\" ist bereits vorhanden.\nVerwenden Sie einen anderen Namen.");

        put("\u95a0", "Die Serverliste darf nicht leer sein.");
        // 95a1 to 95a3 form a choice of load source, each led by a space.
        put("\u95a1", " Load primarily from ");
        put("\u95a2", " Web Server");
        put("\u95a3", " lokaler Festplatte");
        put("\u95a4", "\"=\" ist nicht erlaubt.");

        // 95b0 names a missing directory through {0}; 95b1 and 95b2 are the follow-up questions
        // that can be shown after it.
        put("\u95b0", "Das Verzeichnis \"{0}\" existiert nicht auf diseem Rechner.");
        put("\u95b1", "M\u00f6chten Sie fortfahren?");
        put("\u95b2", "M\u00f6chten Sie sie erstellen?");

        // 95b3 uses five placeholders, {0} to {4}, for one tab name, two field names and the two
        // values proposed for them.
        put("\u95b3", "M\u00f6chten Sie die Registerkarte \"{0}\" kerberos-spezifisch anpassen?\n" +
                      "Dr\u00fccken Sie \"Ja\", um im Eingabefeld \"{1}\" den Wert \"{2}\" " +
                      "und im Eingabefeld \"{3}\" den Wert \"{4}\" zu \u00fcbernehmen.\n" +
                      "Dr\u00fccken Sie \"Nein\", um beide Eingabefelder unver\u00e4ndert zu lassen.");

        put("\u95b4", "M\u00f6chten Sie  \"{0}\" wirklich l\u00f6schen ?");
        // 95b5 takes three placeholders: the chosen value, the field holding it, and the
        // connection kind.
        put("\u95b5", "Die Auswahl von  \"{0}\" in \"{1}\" ist nicht erlaubt f\u00fcr eine {2} Verbindung.");

        // 95b6 shows a principal in the ldap/{0}@{1} layout between blank lines, with both parts
        // filled in before display.
        put("\u95b6", "Kein g\u00fcltiger Service Principal Name (SPN):\n\n" +
                      "ldap/{0}@{1}\n\n" +
                      "Bitte verwenden Sie einen g\u00fcltigen DNS-Namen!");

		// HELPBASE is the only key here that is a word rather than a single character; its value
		// is a relative path ending in a slash, so a page name appended to it forms a complete
		// relative location.
		put("HELPBASE","help/de/entpradmin/Content/");									// help base of the German help
   	}
	
}
