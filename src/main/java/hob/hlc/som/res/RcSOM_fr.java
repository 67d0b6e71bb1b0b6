/*
 * Supplies the French texts of a settings editor's screens, dialogs, menus and messages by storing
 * each text under a key in the table kept by the HashtableResourceBundle superclass. All the work
 * is one method, getContents, a straight run of put calls with no branches and no state of its
 * own. Keys are single characters written as Unicode escapes and grouped in blocks by their
 * leading hex digits, each block opened by a comment naming what it serves. Most values are whole
 * labels, but some are sentence fragments meant to be joined around a field or file name, some
 * carry numbered placeholders, and the last entry, under the plain key HELPBASE, is a relative
 * path rather than a text.
 */
package hob.hlc.som.res;

import hob.tools.HashtableResourceBundle;

/**
 * The class declares no fields, so only the put calls in getContents fill the table. The _fr
 * suffix follows the java.util.ResourceBundle naming of a base name plus a locale code, here
 * French.
 */
public class RcSOM_fr extends HashtableResourceBundle
{
	protected final void getContents()
	{
		// Common Control Elements
		// General buttons
		put("\u0100", "OK");
		
		put("\u0101", "Annuler");
		put("\u0102", "Aide");
		put("\u0103", "D\u00e9faut");
		put("\u0104", "<inconnu>");
		put("\u0105", "Ouvrir fichier");
		put("\u0106", "Enregistrer fichier");
		put("\u0107", "illimit\u00E9");

		put("\u0108", "D\u00e9faut");
		put("\u0109", "<< pr\u00e9c\u00e9dent");
		put("\u010A", "suivant >>");
		put("\u010b", "Ouvrir");
		put("\u010c", "Enregistrer");
		put("\u010d", "Indiquer URL comp\u00e8te de la page:");
		put("\u010e", "Rechercher");

		put("\u010f", "Ajouter");
		put("\u0110", "Supprimer");
		put("\u0111", "Modifier");
		put("\u0112", "Vers haut");
		put("\u0113", "Vers bas");
		// The colon after each weekday is part of the stored value, not something added around it.
		put("\u0114", "Lundi:");
		put("\u0115", "Mardi:");
		put("\u0116", "Mercredi:");
		put("\u0117", "Jeudi:");
		put("\u0118", "Vendredi:");
		put("\u0119", "Samedi:");
		put("\u011a", "Dimanche:");
		put("\u011b", "D\u00E9finir utilisateur de recherche LDAP");

		put("\u011c", "Fermer");
		put("\u011d", "Mettre \u00E0 jour");

		// Main Window Title
		put("\u0200", "HOB Gestionnaire d\u00B4Options de D\u00E9marrage");

		// Tab5 About Box
		put("\u0209", "Info \u00E0 propos de ");
		put("\u0210", "Droits d\u00B4auteur - Copyright \u00A9 2000 - 2018 HOB GmbH");
		put("\u0211", "Tous droits r\u00E9serv\u00E9s.");
		
		// Dialog AddEntry
		put("\u0250", "Ajouter serveur");
		put("\u0251", "Modifier serveur");

		// Wizard Pages
		put("\u11b0", "Modifier: ");
		// Short wizard captions; values such as SSL and Login read the same in both languages but
		// are stored anyway, so every key of the block is present in this bundle.
		put("\u11b1", "Login");
		put("\u11b2", "Connexion");
		put("\u11b3", "Mod\u00E8le de connexion");
		put("\u11b4", "Options J-Term");
		put("\u11b5", "Options");
		put("\u11b6", "SSL");

		put("\u11c0", "Config.");
		put("\u11c1", "D\u00E9tails");
		put("\u11c2", "D\u00E9finir r\u00E8gles de d\u00E9marrage");

		put("\u11c3", "Adresse Enterprise Access:");
		put("\u11c4", "Backup Adresse Enterprise Access:");

		put("\u11d0", "Nom d\u00B4utilisateur:");

		put("\u11d1", "Contexte utilisateur:");
		// A leading space is part of the stored text, here and in many entries below; trimming it
		// would change what a lookup returns.
		put("\u11d2", " Afficher bouton '\u00C9tendu'");
		put("\u11d3", " Afficher champ 'enregistrer mot de passe'");
		put("\u11d4", " Enregistrer mot de passe");

		put("\u11d5", "Connexion \u00E0 base de donn\u00E9es ");
		put("\u11d6", "Port serveur EA:");
		put("\u11d7", "Temps d\u00B4attente (sec.):");
		put("\u11d8", " utiliser cryptage SSL/TLS");
		put("\u11d9", " Chemin de base de donn\u00E9es ");
		put("\u11da", "Adresse serveur EA:");
		put("\u11db", "Serveur EA de secours:");
		put("\u11dc", " Connecter \u00E0 internet (pour applet)");
		put("\u11dd", " Login automatique");
		put("\u11ff", " Save settings locally");

		put("\u11cf", " Show menu item \"Password change\"");

		put("\u11de", " Rep\u00E9rer nom d\u00B4utilisateur du syst\u00E8me");

		put("\u11df", " Entrez les coordonn\u00E9es du serveur LDAP ");
		put("\u11e0", "Utiliser URL suivante:");
		put("\u11e1", "Mot de passe:");
		put("\u11e2", "R\u00E9p\u00E9tez mot de passe:");
		put("\u11e3", " Enregistrer fichier sous");
		put("\u11e4", " Ouvrir fichier");
		put("\u11e5", " Contexte d\u00B4utilisateur de d\u00E9faut");
		put("\u11e6", "Adresse serveur LDAP:");
		put("\u11e7", "Port serveur LDAP:");
		put("\u11e8", "Base:");
		put("\u11e9", "Syst\u00E8me serveur LDAP:");
		put("\u11ea", "Utiliser chemin de base de donn\u00E9es suivant:");
		put("\u11eb", "Serveur LDAP de secours:");
		put("\u11ec", "Les param\u00E8tres suivants ne sont requis que pour passerelles TrustNet et leurs et utilisateurs.");

		put("\u11ed", "Port:");
		
		put("\u11ef", "Port:");
		put("\u11f0", "Taille de fichier maximale [KO]:");
		put("\u11f1", "Nombre d\u00B4actions dans m\u00E9moire tampon:");
		put("\u11f2", " Rechercher serveur EA");
		put("\u11f3", "M\u00E9thode d\u00B4h\u00E9ritage:");
		put("\u11f4", "Recherche groupes dans:");
		put("\u11f5", "Nom h\u00F4te:");
		put("\u11f6", "Type protocole:");
		put("\u11f7", "Adresse IP de groupe 'multicast'");

		put("\u11f8", "Nom d\u00B4objet / contexte:");
		put("\u11f9", " Utiliser nom d\u00B4ordinateur en tant que nom d\u00B4utilisateur");
		put("\u11fa", " Suffixe (num de fichier):");
		put("\u11fb", " Transmettre coordonn\u00E9es de login avec URL");
		put("\u11fc", "User Keystore:");
		put("\u11fd", "PKCS11 Library:");
		put("\u11fe", "Action if Certificate is Untrusted:");

		// Combination entries
		put("\u1200", " local");
		// The list-choice texts of this block start, and often end, with a space that is kept as
		// part of the value.
		put("\u1201", " via serveur EA");
		put("\u1202", " via profile web");
		put("\u1203", " via LDAP");
		put("\u1204", " IBM Tivoli Directory Server ");
		put("\u1205", " Microsoft Active Directory ");
		put("\u1206", " SUN Java System Directory Server ");
		put("\u1207", " Novell eDirectory ");
		put("\u1208", " G\u00E9n\u00E9rique ");
		put("\u1209", " Siemens DirX LDAP ");
		put("\u120a", " aucune ");
		put("\u120b", " par structure hi\u00E9rarchique ");
		put("\u120c", " par affiliation groupe ");
		put("\u120d", " par affiliation groupe et hi\u00E9rarchie ");

		put("\u120e", " OpenLDAP ");
		put("\u120f", " Default user context (only EA Server)");
		put("\u1210", " User context");
		put("\u1211", " Find user (only LDAP)");
		put("\u1212", " Local workstation");
		put("\u1213", " Web server");
		put("\u1214", " Write to");
		put("\u1215", "File keystore");
		put("\u1216", "PKCS11");
		put("\u1217", "Microsoft CAPI");
		put("\u1218", "Generic");
		put("\u1219", "mlDentity - KOBIL Systems");
		put("\u121a", "Classic Client - Gemalto");
		put("\u121b", "Aladdin eToken");

		put("\u121c", "Prompt");
		put("\u121d", "Reject");
		
		put("\u121e", " User defined ");
		put("\u121f", "Select the server type. Then you can adjust the LDAP system specific keys.");
		put("\u1220", " via Enterprise Access");

		put("\u12a0", " Propri\u00E9t\u00E9s utilisateur ");
		put("\u12a1", " Dialogue 'connexion' ");
		put("\u12a2", " \u00E0 distance ");
		put("\u12a3", " profile web ");
		put("\u12a4", " Statistique utilisateur ");

		put("\u12a5", " Kerberos ");
		put("\u12a6", " Donn\u00E9es de login sauvegard\u00E9es sur poste de travail ");
		put("\u12a7", " Source of SSL certificates (HLSecurity Units) for applets ");
		put("\u12a8", "Recherche pour un attribut LDAP sp\u00E9cial (defaut: cn) ou filtre d\u00E9taill\u00E9 de recherche en format LDAP");
		put("\u12a9", "SSL Provider");
		put("\u12aa", "User Preferences");
		put("\u12ab", "Action On");
	

		put("\u1300", " URL internet de d\u00E9faut");
		put("\u1301", " Compter utilisateurs");
		put("\u1302", " Rep\u00E9rer adresse IP et port du serveur EA");
		put("\u1303", " Cacher Gestionnaire de Session");
		put("\u1304", " Utiliser gestion d\u00B4objets");
		put("\u1305", " Utiliser proxy HTTP");
		put("\u1306", " Utiliser fichier de configuration du proxy");
		put("\u1307", " Enregistrer param\u00E8tres utilisateur dans r\u00E9pertoire <Windows-APPDATA>");
		put("\u1308", " Accpeter administration \u00E0 distance ");
		put("\u1309", " Cacher Gestionnaire de Sessions (communication via EHLLAPI)");
		put("\u1310", " Utiliser haute disponibilit\u00E9");
		put("\u131a", " utiliser Kerberos Single SignOn");

		put("\u131b", " Permettre aux utilisateurs de modifier et enregistrer (sur poste de travail) leurs param\u00e9trages (en mode applet)");
		put("\u131c", " Cr\u00E9er fichiers de configuration en format hxml");
		put("\u131d", " Ne permettre qu\u00B4une seule t\u00E2che J-Term");
		put("\u131e", " Authentification d'utilisateur est requise");
		put("\u131f", " Display button for selection of views");
		put("\u1320", " Afficher d\u00E9tails");
		put("\u1321", " Grands ic\u00F4nes");
		put("\u1322", " Petits ic\u00F4nes");
		put("\u1323", " Liste");
		put("\u1324", " View mode");

		put("\u1325", "Use Java");
		put("\u1326", "Use HOB");
		put("\u1327", "Trust MS Keystore");

		// Menus
		put("\u1400", "Fichier");
		// The ellipsis in "Ouvrir..." and "Enregistrer sous..." belongs to the value itself.
		put("\u1401", "Nouveau");
		put("\u1402", "Ouvrir...");
		put("\u1403", "Enregistrer");
		put("\u1404", "Enregistrer sous...");
		put("\u1405", "Terminer");
		put("\u1410", "Cr\u00E9er");
		put("\u1411", "Pages HTML- / Java Web Start");
		put("\u1415", "Configurer options de d\u00E9marrage");

		put("\u1420", "Aide");
		put("\u1421", "Sujets d\u00B4aide");
		put("\u1422", "Info");

		// Dialog Proxy Settings
		put("\u1430", "Param\u00E8tres passerelle (serveur proxy):");
		put("\u1431", "Connexion directe");
		put("\u1432", "Utilser param\u00E9trage r\u00E9seau de la JVM");
		put("\u1433", "Utiliser param\u00E8tres suivants");

		put("\u1440", "Rep\u00E9rer configuration WSP de URL du navigateur ");
		put("\u1441", "Utiliser WSP(s) suivant(s)");
		put("\u1442", "Connecter \u00E0 serveur");
		put("\u1443", "Activate trace");
		put("\u1444", "Trace this address");
		put("\u1445", "Trace this port");
		put("\u1446", "Extended options");
		
		// Dialog LDAP special key entry
		put("\u2000", "Objet et nom d\u00B4attributs/options LDAP");
		put("\u2001", "Inscrivez les termes propres au syst\u00E8me LDAP pour les entr\u00E9es de base de donn\u00E9e suivantes:");
		put("\u2002", "Voici les termes propres au syst\u00E8me LDAP pour les entr\u00E9es de base de donn\u00E9e suivantes:");
		put("\u2004", "Nom d\u00B4utilisateur (Nom d\u00B4objet):");
		put("\u2005", "Groupe (Nom d\u00B4objet):");
		put("\u2006", "Affili\u00E9 (Attribut groupe):");
		put("\u2007", "Value of Member:");
		put("\u2008", "Affiliation (Attribut utilisateur):");
		put("\u2009", "Pr\u00E9fixe utilisateur:");
		put("\u200a", " Ins\u00E9rer classes d\u00B4objets HOB");

		// Dialog Load/Save
		put("\u2100", "Ouvrir fichier");
		put("\u2101", "Enregistrer fichier");
		put("\u2105", " Nom fichier & chemin ");
		put("\u210a", "fichier local");
		put("\u210b", "fichier local");
		put("\u210c", "de serveur HOB EA");
		put("\u210d", "sur serveur HOB EA");
		put("\u210e", "Options de d\u00E9marrage d\u00B4administration EA");

		// Dialog File Selector
		put("\u2200", "Choix de fichier");
		put("\u2201", "Bases d\u00B4annuaire LDAP, ");
		put("\u2205", "Fichier sur serveur EA/");
		put("\u2206", "Nom fichier:");
		put("\u2207", "Bases disponibles:");
		put("\u2208", "Base choisie: ");

		// Wizard HTML/Web Page 1
		put("\u2300", "Assistant pages HTML- / Java Web Start (1)");
		put("\u2304", " Type client ");
		put("\u2310", "Client t\u00E9l\u00E9charg\u00E9");
		put("\u2314", "Client enregistr\u00E9");
		put("\u2315", "Client Java Web Start");
		put("\u2333", "URL pour Java Web Start:");

		// Wizard HTML/Web Page 2
		put("\u2400", "Assistant pages HTML- / Java Web Start (2)");
		put("\u2404", " Options de d\u00E9marrage ");
		put("\u2405", " R\u00E9pertoire personnel (Userhome) ");
		put("\u2406", " Taille ");
		put("\u2407", " Format ");
		put("\u2410", "Profile web avec param\u00E8tres de d\u00E9faut");
		put("\u2411", "HOB EA avec param\u00E8tres de d\u00E9faut");
		put("\u2412", "Fichier: ");
		put("\u2413", "En fonction de la machine virtuelle Java (JVM)");
		put("\u2415", "R\u00E9pertoire: ");
		put("\u2416", "ASCII");
		put("\u2417", "EBCDIC (US)");
		put("\u2420", "Largeur (pixel): ");
		put("\u2421", "Hauteur (pixel): ");
		put("\u2422", "Le r\u00E9pertoire est automatiquement compl\u00E9t\u00E9 par l\u00B4entr\u00E9e 'hob_jportal' (sous-r\u00E9pertoire).");

		// Dialog Dial In Connection
		put("\u2500", "HOBLink VPN");
		put("\u2503", "Options");
		put("\u2504", "via modem/ISDN");
		put("\u2505", "Administration \u00E0 distance");
		put("\u2510", "pas via modem/ISDN");
		put("\u2511", "appel/connexion automatique");
		put("\u2512", "appel/connexion manuel");
		put("\u2513", "\u00E0 la demande (on demand)");
		put("\u2520", "Mode d\u00B4appel/connexion:");
		put("\u2521", "Mode de lancement lors d\u00E9marrage syst\u00E8me");
		put("\u2522", "Automatique");
		put("\u2523", "Manuel");
		put("\u2524", " Appel requis pour login EA");
		put("\u2525", " Enable Syslog");
		put("\u2530", "Connexions t\u00E9l\u00E9phoniques");
		put("\u2531", "Connexion r\u00E9seau");
		put("\u2532", "r\u00E9seau local (LAN)");
		put("\u2533", "via modem/ISDN");
		put("\u2534", "Adresse IP:");
		put("\u2535", "Masque sous-r\u00E9seau:");
		put("\u2536", "Passerelle de d\u00E9faut:");
		put("\u2537", "Adresse MAC:");
		put("\u2540", "Journal");

		// Dialog Phone Connection Parameter Generation
		put("\u2600", "Ajouter connexions t\u00E9l\u00E9phoniques");
		put("\u2601", "Modifier connexion t\u00E9l\u00E9phonique");
		put("\u2610", "Permanent");
		put("\u2620", "Param\u00e9trez une connexion t\u00E9l\u00E9phonique.");
		put("\u2621", "Jour");
		put("\u2622", "D\u00E9but");
		put("\u2623", "Fin");
		put("\u2624", "Nom d\u00B4utilisateur:");
		put("\u2625", "Mot de passe:");

		// Directory selection
		put("\u2700", "D\u00E9finir utilisateur de recherche et position de cible.");
		put("\u2702", "Commencer recherche dans:");
		put("\u2703", "Attribut/Filtre de recherche");

		// Not implemented yet
		put("\u94ff", "En cours de d\u00E9veloppement...");

		// Errors
		put("\u9500", "Entr\u00E9e pour champ \"");
		put("\u9501", "\" est requise.");
		put("\u9502", "Fichier \"");
		put("\u9503", "\" ne peut pas \u00EAtre lu.");
		// The leading space and the embedded \n are part of the value; everything after the break
		// forms a second line ending in a colon.
		put("\u9504", " Peut-\u00EAtre que ce fichier n\u00B4existe pas.\nChoisir fichier de liste suivante:");
		put("\u9505", "Manque de droits administratifs illimit\u00E9s.\nConnexion \u00E0 base de donn\u00E9es impossible!");
		put("\u9506", "Pas de fichiers disponibles sur serveur!");
		put("\u9507", "Acc\u00E8s \u00E0 r\u00E9pertoire/fichier impossible.");
		put("\u9510", "Fichier indiqu\u00E9 n\u00B4existe pas:\n");
		put("\u9511", "Choisir \u00E9l\u00E9ment de liste!");
		put("\u9513", "Pas de connexion \u00E0 serveur EA:\n");
		put("\u9514", "Valeur dans champ \"");
		put("\u9515", "\" est invalide.");
		put("\u9520", "Mot de passe non confirm\u00E9.\nRecommencez svp.");
		put("\u9521", "Aucun \u00E9l\u00E9ment choisi.");
		put("\u9522", "Nom de r\u00E9pertoire non conventionnel dans champ \"");
		put("\u9523", "\".\nContinuer?");
		put("\u9524", "Mot de passe ne peut pas \u00EAtre chiffr\u00E9.");
		put("\u9525", "Valeur invalide dans champ \"");
		put("\u9526", "\".\nValeur minimale:  ");
		put("\u9527", "\nValeur maximale:  ");
		put("\u9528", "\nAttention: \"0\" veut dire \"illimit\u00E9\" !");
		put("\u9530", "Fichier \"");
		put("\u9531", "\" existe d\u00E9j\u00E0.\n\u00C9craser?");
		put("\u9532", "Voulez-vous cr\u00E9er une page HTML?");
		put("\u9533", "Fichier d\u00B4options de d\u00E9marrage inaccessible.\nValeurs de d\u00E9faut ont \u00E9t\u00E9 utilis\u00E9es.");
		put("\u9534", "Chemin ou nom de fichier invalide.");
		put("\u9535", "Compl\u00E9ter nom de fichier avec suffixe \"");
		put("\u9536", "\" ?");
		put("\u9540", "Droits insuffisants pour executer cette commande.");
		put("\u9541", "Erreur de lecture de tableau de traduction: ");
		put("\u9542", "Mot de passe ne peut pas \u00EAtre d\u00E9chiffr\u00E9.");
		put("\u9543", "Erreur d\u00B4\u00E9criture de fichier: ");
		put("\u9544", "Erreur de conversion de fichier en EBCDIC.");

		put("\u9550", "Param\u00E8tres ont \u00E9t\u00E9 modifi\u00E9s, mais pas enregistr\u00E9s.\nVoulez-vous enregistrer maintenant?");
		put("\u9551", "Param\u00E8tres invalides.\nVoulez-vous terminer sans enregister?");
		// {0} is a numbered placeholder; formatted by java.text.MessageFormat with the argument
		// HTML, the middle of the text would read la HTML-page créée.
		put("\u9552", "Voulez-vous t\u00E9l\u00E9charger la {0}-page cr\u00E9\u00E9e avec votre navigateur de d\u00E9faut?");
		put("\u9553", "Param\u00E8tres du serveur de m\u00E9trage ont \u00E9t\u00E9 modifi\u00E9s. V\u00E9rifiez nouveaux param\u00E8tres.");
		put("\u9554", "No. de port indiqu\u00E9 correspond au no. de d\u00E9faut pour connexions non-chiffr\u00E9es, mais cryptage est actif. Voulez-vous continuer?");
		put("\u9560", "No. de port indiqu\u00E9 correspond au no. de d\u00E9faut pour connexions chiffr\u00E9es, mais cryptage n\u00B4est pas actif. Voulez-vous continuer?");

		put("\u9561", "Connexion \u00E0 serveur LDAP a \u00E9chou\u00E9e:\n");
		put("\u9562", "Pas de r\u00E9ponse du serveur LDAP \u00E0 requ\u00E8te de bases.");
		put("\u9563", "Voulez-vous vraiment supprimer la connexion t\u00E9l\u00E9phonique '");
		put("\u9564", "' ?");
		put("\u9565", "Pas de connexions t\u00E9l\u00E9phoniques trouv\u00E9es.");
		put("\u9570", "Connexion t\u00E9l\u00E9phonique '");
		put("\u9571", "' existe d\u00E9j\u00E0 (casses non prises en compte).");
		put("\u9572", "\n\u00C9craser?");
		put("\u9573", "Temps de d\u00E9but / find.");
		put("\u9574", "Format d\u00B4heure invalide: ");
		put("\u9575", "\nFormat valide: ");
		put("\u9576", "Mot de passe non confirm\u00E9.\nRecommencez svp.");
		put("\u9577", "Mot de passe ne peut pas \u00EAtre chiffr\u00E9.");

		put("\u9580", "Pas de nom d\u00B4utilisateur indiqu\u00E9 pour connexion modem/ISDN ' ");
		put("\u9581", "Pas de mot de passe indiqu\u00E9 Kein pour connexion modem/ISDN ' ");
		put("\u9582", "Mot de passe ne peut pas \u00EAtre d\u00E9chiffr\u00E9.");
		put("\u9583", "Voulez-vous enregistrer sur la machine distante?");
		put("\u9584", "Pour continuer, il faut \u00E9tablir une connexion \u00E0 un serveur EA. Le dialogue suivant vous demandera vos cr\u00E9dentiels.\nVoulez-vous utiliser une connexion chifr\u00E9e?");
		put("\u9590", "Un lancement automatique de VPN exige un login automatique. D\u00E9sirez-vous une adaption des param\u00E8tres correspondants?");

		put("\u9591", "Si \"{0}\" est actif,\n\"{1}\" doit aussi \u00EAtre actif.");
		// Three arguments, {0} to {2}; MessageFormat.format leaves a placeholder such as {2} as
		// literal text when the caller passes fewer arguments.
		put("\u9592", "Si \"{0}\" est actif, \"{1}\" et \"{2}\" doivent \u00EAtre indiqu\u00E9s.");
		put("\u9593", "Choisissez au moins un protocole parmi \"{0}\".");
		put("\u9594", "Mod\u00E8le nomm\u00E9 \"{0}\" existe d\u00E9j\u00E1.\nIndiquez un autre nom.");

		put("\u95a0", "Erreur: La liste de serveurs est vide.");
		put("\u95a1", " Load primarily from ");
		put("\u95a2", " Serveur web");
		put("\u95a3", " disque local");
		put("\u95a4", "\"=\" est interdit.");
		
		put("\u95b0", "Le r\u00E9pertoire \"{0}\" n\u00B4existe pas sur cette machine.");
		put("\u95b1", "Voulez-vous continuer?");
		put("\u95b2", "Voulez-vous le cr\u00E9er?");
		// The three literals are joined by + into one constant at compile time; the message uses
		// five arguments, {0} to {4}, and its two \n breaks split it into three lines.
		put("\u95b3", "Voulez-vous adapter l\u00B4onglet \"{0}\" aux exigences de Kerberos?\n" +
				"Clickez  \"Oui\", pour reprendre la valeur \"{2}\" dans le champ \"{1}\" et la valeur \"{4}\" dans le champ \"{3}\".\n" +
				"Cliquez \"Non\", pour laisser les champs tels qu\u00B4ils sont.");

		put("\u95b4", "Voulez-vous vraiment supprimer \"{0}\" ?");
		put("\u95b5", "The selection of  \"{0}\" in \"{1}\" is not allowed for a {2} connection.");
		
		put("\u95b6", "Invalid Service Principal Name (SPN):\n\nldap/{0}@{1}\n\nPlease use a valid DNS name.");
		
		// Help file
		put("HELPBASE", "help/en/entpradmin/Content/");
	}
}
