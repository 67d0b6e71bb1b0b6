/*
 * Supplies the Spanish interface texts for an administration tool through one method that
 * registers each text under a key, so other code can fetch it by that key. Most keys are
 * one-character strings written as Java unicode escapes, grouped by range into dialog buttons,
 * connection, LDAP and security settings, menus, wizard pages, dial-up settings and messages. One
 * key is a plain word and holds a help folder path instead of display text. Some messages are
 * split across neighbouring keys or carry numbered placeholders, so the final text is built from
 * several entries or filled in with arguments.
 */
package hob.hlc.som.res;

import hob.tools.HashtableResourceBundle;

/**
 * Declares no fields or constructors; its only member is getContents, and the put calls made there
 * supply every text.
 */
public class RcSOM_es extends HashtableResourceBundle {

    /**
     * Registers the entries through the inherited put, one call per key. It returns nothing, so
     * the texts exist only through those calls. Being final, it cannot be overridden by a
     * subclass.
     */
    protected final void getContents() {
        put("\u0100", "Aceptar");
        put("\u0101", "Cancelar");
        put("\u0102", "Ayuda");
        put("\u0103", "Predeterminado");
        put("\u0104", "<sin título>");
        put("\u0105", "Abrir archivo");
        put("\u0106", "Guardar archivo");
        put("\u0107", "sin límite");
        put("\u0108", "Predeterminado");
        put("\u0109", "<< Atrás");
        put("\u010a", "Siguiente >>");
        put("\u010b", "Abrir");
        put("\u010c", "Guardar");
        put("\u010d", "Inserte la URL completa de la página HTML:");
        put("\u010e", "Buscar");
        put("\u010f", "Agregar");
        put("\u0110", "Eliminar");
        put("\u0111", "Editar");
        put("\u0112", "Arriba");
        put("\u0113", "Abajo");
        put("\u0114", "Lunes:");
        put("\u0115", "Martes:");
        put("\u0116", "Miércoles:");
        put("\u0117", "Jueves:");
        put("\u0118", "Viernes:");
        put("\u0119", "Sábado:");
        put("\u011a", "Domingo:");
        put("\u011b", "Configure una búsqueda de usuario LDAP");
        put("\u011c", "Cerrar");
        put("\u011d", "Actualizar");
        put("\u0200", "Administrador de Opciones de Inicio HOB");
        put("\u0209", "Acerca de... ");
        // The © sign and the accented letters throughout are written directly in the source, so
        // the file must be compiled with the encoding it is saved in, or these characters change.
        put("\u0210","Copyright © 2000 - 2018 HOB GmbH");
        put("\u0211", "Todos los derechos reservados.");
        put("\u0250", "Agregar Servidor");
        put("\u0251", "Editar Servidor");
        // The value ends with a space after the colon; it is part of the stored text.
        put("\u11b0", "Editar: ");
        put("\u11b1", "Acceso de entrada");
        put("\u11b2", "Conexión");
        put("\u11b3", "Modelo de Conexión");
        put("\u11b4", "Opciones J-Term");
        put("\u11b5", "Opciones");
        put("\u11b6", "SSL");
        put("\u11c0", "Config.");
        put("\u11c1", "Detalles");
        put("\u11c2", "Configurar las Reglas de Inicio");

        put("\u11c3", "Dirección de Enterprise Access:");
        put("\u11c4", "Backup Adresse Enterprise Access:");
        put("\u11d0", "Nombre de Usuario:");
        put("\u11d1", "Contexto de Usuario:");
        // Escaped double quotes put quotation marks around the button name inside the value. The
        // leading space also belongs to the text.
        put("\u11d2", " Mostrar el botón \"Expandir>>\"");
        put("\u11d3", " Mostrar el botón de radio \"Guardar Contraseña\"");
        put("\u11d4", " Guardar Contraseña");
        put("\u11d5", "Conectarse a la base de datos ");
        put("\u11d6", "Puerto de Servidor EA:");
        put("\u11d7", "Tiempo de Espera (seg):");
        put("\u11d8", " Usar seguridad SSL/TLS");
        put("\u11d9", " Ruta de la Base de Datos ");
        put("\u11da", "Dirección de Servidor EA:");
        put("\u11db", "Servidor de Respaldo EA:");
        put("\u11dc", " Conectarse al  web (si es applet)");
        put("\u11dd", " Usar Acceso Automático");
        put("\u11ff", " Guardas configuracion localmente");
        put("\u11cf", " Show menu item \"Password change\"");
        put("\u11de", " Obtener nombre de usuario del sistema");
        put("\u11df", " Parámetros de conexión para el servidor LDAP ");
        put("\u11e0", "Usar la siguiente  URL:");
        put("\u11e1", "Contraseña:");
        put("\u11e2", "Repetir Contraseña:");
        put("\u11e3", " Guardar archivo como");
        put("\u11e4", " Abrir archivo");
        put("\u11e5", " Contexto predeterminado de usuario");
        put("\u11e6", "Dirección de Servidor LDAP:");
        put("\u11e7", "Puerto de Servidor LDAP:");
        put("\u11e8", "Base:");
        put("\u11e9", "Sistema de Servidor LDAP:");
        put("\u11ea", "Usar la siguiente ruta de base de datos:");
        put("\u11eb", "Servidor de Respaldo LDAP:");
        put("\u11ec","Los siguientes parámetros son requeridos únicamente para TrustNet Gateways or TrustNet users.");
        put("\u11ed", "Puerto:");
        put("\u11ef", "Puerto:");
        put("\u11f0", "Tamaño máximo de archivo [KB]:");
        put("\u11f1", "Número de acciones en buffer:");
        put("\u11f2", " Buscar Servidor EA");

        put("\u11f3", "Método de herencia:");
        put("\u11f4", "Buscar grupos en:");
        put("\u11f5", "Nombre del Host:");
        put("\u11f6", "Tipo de Protocolo:");
        put("\u11f7", "Dirección IP de grupo multicast");
        put("\u11f8", "Nombre de Objeto / Contexto:");
        put("\u11f9", " Usar nombre de computadora como nombre de usuario");
        put("\u11fa", " Sufijo (nombre de archivo):");
        put("\u11fb", " Pasar datos de acceso sobre la URL");
        put("\u11fc","User Keystore:");
        put("\u11fd","PKCS11 Library:");
        put("\u11fe","Action if Certificate is Untrusted:");
        put("\u1200", " localmente");
        put("\u1201", " a través de Servidor EA");
        put("\u1202", " a través de WebProfile");
        put("\u1203", " a través de LDAP");
        put("\u1204", " IBM Tivoli Directory Server ");
        put("\u1205", " Microsoft Active Directory ");
        put("\u1206", " SUN Java System Directory Server ");
        put("\u1207", " Novell eDirectory ");
        put("\u1208", " Generico ");
        put("\u1209", " Siemens DirX LDAP ");
        put("\u120a", " ninguno ");
        put("\u120b", " por árbol ");
        put("\u120c", " por membresia de grupo ");
        put("\u120d", " por membresia de grupo y árbol ");
        put("\u120e", " OpenLDAP ");
        put("\u120f", " Default user context (solo en Servidor EA)");
        put("\u1210", " User context");
        put("\u1211", " Buscar usuario (solo en LDAP)");
        put("\u1212", " Workstation local ");
        put("\u1213", " Servidor Web");
        put("\u1214", " Write to");
        put("\u1215", "File keystore");
        put("\u1216", "PKCS11");
        put("\u1217", "Microsoft CAPI");
        put("\u1218", "Generic");
        put("\u1219", "mlDentity, KOBIL Systems");
        put("\u121a", "Classic Client - Gemalto");
        put("\u121b", "Aladdin eToken");
        // Two answer texts, ask and reject.
        put("\u121c", "Preguntar");
        put("\u121d", "Rechazar");
        put("\u121e", " User defined ");
        put("\u121f","Elija el tipo de servidor. Entonces podra ajustar las claves especificas del sistema LDAP.");
        put("\u1220", " a través de Enterprise Access");


        put("\u12a0", " Propiedades de Usuario ");
        put("\u12a1", " Diálogo de Acceso ");
        put("\u12a2", " Remoto ");
        put("\u12a3", " WebProfile ");
        put("\u12a4", " Estadísticas de Usuario ");
        put("\u12a5", " Kerberos ");
        put("\u12a6", " Guardar los datos de acceso localmente ");
        put("\u12a7", " Fuente de Certificados SSL (Unidades HLSecurity) para applets ");
        put("\u12a8", "Buscar un atributo LDAP (predeterminado: cn) o filtro de búsqueda detallada en el formato LDAP");
        put("\u12a9", "SSL Provider");
        put("\u12aa", "Preferencias del Usuario");
        put("\u12ab","Action On");
        put("\u1300", " URL de web predeterminada");
        put("\u1301", " Contar Usuarios");
        put("\u1302", " Adlicar dirección IP y puerto del Servidor EA");
        put("\u1303", " Ocultar Administrador de Sesión");
        put("\u1304", " Usar Administración de objetos ");
        put("\u1305", " Usar Proxy HTTP");
        put("\u1306", " Usar archivo de configuración local del proxy");
        put("\u1307", " Guardar configuraciones de usuario en la carpeta <Windows APPDATA>"); 
        put("\u1308", " Habilitar administración remota ");
        put("\u1309", " Ocultar Administrador de Sesión (para comunicación a través de EHLLAPI)");
        put("\u1310", " Usar modo a prueba de errores ");
        put("\u131a", " Usar Kerberos Single SignOn");
        put("\u131b", " Permitir a los usuarios editar configuraciones de usuario y guardarlas (si es applet)");
        put("\u131c", " Crear los archivos de configuración en formato hxml");
        put("\u131d", " Permitir solamente una instacia de HOBLink J-Term");
        put("\u131e", " Se requiere autenticación de usuario");
        put("\u131f", " Mostrat boton para seleccionar la vista");

        put("\u1320", " Detalles");
        put("\u1321", " Iconos Grandes");
        put("\u1322", " Iconos Pequeños");
        put("\u1323", " Lista");
        put("\u1324", " Modo de Vista");

        // Three SSL choices, stored without the leading space used by the option labels above.
        put("\u1325", "Usar Java SSL");
        put("\u1326", "Usar HOB");
        put("\u1327", "Trust MS Keystore");

        put("\u1400", "Archivo");
        put("\u1401", "Nuevo");
        put("\u1402", "Abrir...");
        put("\u1403", "Guardar");
        put("\u1404", "Guardar como...");
        put("\u1405", "Salir");
        put("\u1410", "Crear");
        put("\u1411", "Páginas HTML / Java Web Start");
        put("\u1415", "Configurar Opciones de Inicio");
        put("\u1420", "Ayuda");
        put("\u1421", "Ayuda");
        put("\u1422", "Acerca de...");
        put("\u1430", "Configuraciones del Servidor Proxy:");
        put("\u1431", "Conexión Directa");
        put("\u1432", "Usar configuraciones de red de JVM");
        put("\u1433", "Usar lo siguiente");
        put("\u1440", "Heredar configuración de WSP de la URL del navegador ");
        put("\u1441", "Usar los siguientes WSP(s)");
        put("\u1442", "Conectar al servidor");
        put("\u1443", "Activar traza");
        put("\u1444", "Trazar esta direccion IP");
        put("\u1445", "Trazar este puerto");

        put("\u1446", "Opciones extendidas");


        put("\u2000", "Objetos y nombres de atributo LDAP / Opciones");
        // The two literals joined with + are compile-time constants, so the compiler folds them
        // into one string, and the stored value has no break at the join.
        put("\u2001", "Indicar llaves específicas del sistema LDAP para las "
                        + "siguientes entradas de la base de datos:");
        put("\u2002", "Estas son las llaves específicas del sistema LDAP para las "
                        + "siguientes entradas de la base de datos:");
        put("\u2004", "Usuario (nombre de objeto):");
        put("\u2005", "Grupo (nombre de objeto):");
        put("\u2006", "Miembro (atributo de grupo):");
        put("\u2007", "Value of Member:");
        put("\u2008", "Membresía (atributo de usuario):");
        put("\u2009", "Prefijo de Usuario:");
        put("\u200a", " Inserte HOB object classes");
        put("\u2100", "Abrir Archivo");
        put("\u2101", "Guardar Archivo");
        put("\u2105", " Nombre y Ruta de Archivo ");

        put("\u210a", "Archivo local");
        put("\u210b", "Archivo local");
        put("\u210c", "en Servidor HOB EA");
        put("\u210d", "en Servidor HOB EA");
        put("\u210e", "Archivo de Opciones de Inicio de Administración EA");
        put("\u2200", "Seleccionar Archivo");
        put("\u2201", "bases del Servidor LDAP, ");
        // The value ends with a slash, so text appended directly reads as a path below that
        // folder.
        put("\u2205", "Archivos en el Servidor HOB EA/");
        put("\u2206", "Nombre del Archivo: ");

        put("\u2207", "Bases disponibles:");
        put("\u2208", "Base Seleccionada: ");
        put("\u2300", "Asistente para páginas HTML / Java Web Start (1)");
        put("\u2304", " Tipo de Cliente ");
        put("\u2310", "Cliente Descargable");
        put("\u2314", "Cliente en Caché");
        put("\u2315", "Cliente Java Web Start");
        put("\u2333", "URL para Java Web Start:");

        put("\u2400", "Asistente para páginas HTML / Java Web Start (2)");
        put("\u2404", " Opciones de Inicio ");
        put("\u2405", " Directorio Userhome ");
        put("\u2406", " Tamaño ");
        put("\u2407", " Formato ");
        put("\u2410", "WebProfile con configuraciones predeterminadas");
        put("\u2411", "HOB EA con configuraciones predeterminadas");
        put("\u2412", "Archivo: ");
        put("\u2413", "Dependiente JVM");
        put("\u2415", "Directorio: ");
        // Two character set names shown as choices; they are not translated.
        put("\u2416", "ASCII");
        put("\u2417", "EBCDIC (US)");
        put("\u2420", "Ancho (en pixeles): ");
        put("\u2421", "Alto (en pixeles): ");
        // The single quotes around hob_jportal are plain characters in the joined constant.
        put("\u2422", "El directorio está completo de forma automática por la "
                        + "entrada 'hob_jportal' (subdirectorio).");

        put("\u2500", "HOBLink VPN");
        put("\u2503", "Opciones");
        put("\u2504", "Marcado");
        put("\u2505", "Administración Remota");
        put("\u2510", "Sin Marcado");
        put("\u2511", "Marcado automático de red");
        put("\u2512", "Marcado manual de red");
        put("\u2513", "En Demanda");
        put("\u2520", "Modo de marcado:");
        put("\u2521", "Modo de inicio al inicio del sistema");
        put("\u2522", "Automático");
        put("\u2523", "Manual");
        put("\u2524", " Marcado requerido para acceso EA");
        put("\u2525", " Activado Syslog");
        put("\u2530", "Conexiones de marcado");
        put("\u2531", "Conexión de red");
        put("\u2532", "Red de Área Local");
        put("\u2533", "Marcado");
        put("\u2534", "Dirección IP:");
        put("\u2535", "Máscara de subred:");
        put("\u2536", "Gateway Predeterminado:");
        put("\u2537", "Dirección MAC:");
        put("\u2540", "Archivo de registro");
        put("\u2600", "Agregar una conexión de marcado");
        put("\u2601", "Editar una conexión de marcado");
        put("\u2610", "Permanente");
        put("\u2620", "Configurar una conexión de marcado.");
        put("\u2621", "Día de la semana");
        put("\u2622", "Inicio");
        put("\u2623", "Parada");
        put("\u2624", "Nombre de usuario:");
        put("\u2625", "Contraseña:");
        put("\u2700", "Determinar búsqueda de usuario y datos de destino.");
        put("\u2702", "Comenzar la búsqueda en:");
        put("\u2703", "Buscar atributo/buscar filtro");

        put("\u94ff", "Disculpe:  Está en construcción...");
        put("\u9500", "Entrada para el campo \"");
        put("\u9501", "\" requerida.");
        put("\u9502", "No se puede leer desde el archivo \"");
        put("\u9503", "\".");
        put("\u9504", 
          " El archivo puede no existir.\nSeleccione un archivo de la lista siguiente."); 
        put("\u9505", 
          "Intento de conexión sin la autorizacion de "
          +"usuario administrador.\nUsted no será conectado a la base de datos."); 
        put("\u9506", "No hay archivos disponibles en Servidor EA.");
        put("\u9507", 
          "No hay acceso al drectorio/archivo.\n¿No existe l archivo/directorio?");
        // The value ends with a colon and \n, so any detail appended to it starts on a new line.
        put("\u9510", "Archivo especificado no existe:\n"); 
        put("\u9511", "Seleccione un elemento de la lista.");
        put("\u9513", "No pudo ser establecida la conexión con el Servidor EA:\n"); 
        put("\u9514", "Entrada inválida en el campo \"");
        put("\u9515", "\".");
        put("\u9520", 
          "Falló la confirmación de la contraseña.\nReinténtelo."); 
        put("\u9521", "¡No se seleccionó un elemento!");
        put("\u9522", 
          "Nombre inusual de directorio para el campo \"");
        put("\u9523", "\".\n¿Continuar?");
        put("\u9524", "No se puede encriptar la contraseña.");  
        put("\u9525", "Entrada inválida en el campo \"");
        put("\u9526", "\".\nValor mínimo:  ");
        put("\u9527", "\nValor máximo:  ");
        // Begins with \n, so it reads as an extra line below the text it is appended to.
        put("\u9528", 
          "\nAtención: \"0\" significa \"sin tiempo de espera\" !");
        put("\u9530", "El archivo \"");
        put("\u9531", "\" ya existe.\n¿Sobreescribir?");
        put("\u9532", "¿Desea crear una página HTML?");
        put("\u9533", 
          "Archivo de inicio no encontrado.\nSe configuran valores por defecto.");
        put("\u9534", "No hay una ruta o nombre de archivo válidos.");
        put("\u9535", "¿Agregar extensión \"");
        put("\u9536", "\" al nombre de archivo?");
        put("\u9540", "No hay autorización para realizar esta acción.");
        put("\u9541", "No se puede leer la tabla de conversión: ");
        put("\u9542", "No se puede desencriptar la contraseña.");
        put("\u9543", "No se puede guardar el archivo: ");
        put("\u9544", "No se puede convertir a EBCDIC.");
        put("\u9550", 
          "No se han guardado las configuraciones actuales.\n¿Desea guardarlas?"); 
        put("\u9551", 
          "Configuraciones inválidas.\n¿Desea salir sin guardar?");
        // {0} marks the first argument in java.text.MessageFormat pattern syntax. This pattern has
        // no single quote, which that syntax would treat as a quoting mark and drop.
        put("\u9552",
          "¿Desea cargar la página {0} con su navegador predeterminado?");
        put("\u9553",
          "Las configuraciones del servidor de medición han cambiado. "
          +"Verifique las nuevas configuraciones.");
        put("\u9554",
          "El puerto especificado coincide con el puerto "
          +"predeterminado de conexiones convencionales aunque la "
          +"seguridad SSL/TLS está habilitada. ¿Desea continuar?");
        put("\u9560",
          "El puerto especificado coincide con el puerto predeterminado"
          +" de conexiones convencionales aunque la seguridad "
          +"SSL/TLS está deshabilitada. ¿Desea continuar?");
        put("\u9561","La conexión al servidor LDAP ha fallado:\n");   
        put("\u9562", "El servidor LDAP no responde a la solicitud de las bases."); 
        put("\u9563", 
          "¿Desea realmente borrar la conexión de marcado '");
        put("\u9564", "' ?");
        put("\u9565", "No se encontro una conexión de marcado.");
        put("\u9570", "La conexión de marcado '");
        put("\u9571", 
          "' ya existe (pese a que es sensible a mayúsculas).");
        put("\u9572", "\n¿Sobreescribir?");
        put("\u9573", "Tiempo de inicio > Tiempo de parada.");
        put("\u9574", "Formato de hora inválido: ");
        put("\u9575", "\nFormato esperado: ");
        put("\u9576", 
          "Ha fallado la confirmación de la contraseña.\nReinténtelo");
        put("\u9577", "No se puede encriptar la contraseña.");
        // Both values end with an opening single quote and a space, placed before the connection
        // name.
        put("\u9580", "No se insertó un nombre de usuario para la conexión de marcado ' ");
        put("\u9581", "No se insertó una contraseña de usuario para la conexión de marcado ' "); 
        put("\u9582", "No se puede desencriptar la contraseña."); 
        put("\u9583","¿Desea guardar en la máquina remota?"); 
        // Three literals fold into one constant; the \n puts the closing question on its own line.
        put("\u9584", 
          "Debe conectarse al Servidor EA para continuar. El diálogo siguiente le pide "
          +"insertar los datos requeridos de acceso y establece la conexión usando el botón "
          +"'Acceso'.\n¿Desea establecer una conexión segura SSL?");
        put("\u9590", 
          "El inicio automático de VPN require el uso de Acceso Automático. "
          +"¿Desea ajustar las configuraciones correspondientes?");
        put("\u9591", 
          "Si \"{0}\" está activado, \"{1}\" debe activarse también.");
        put("\u9592", 
          "Si \"{0}\" está activado, \"{1}\" y \"{2}\" debe ser insertado.");
        put("\u9593", 
          "Selecciones al menos un protocolo en \"{0}\".");
        // The \n splits the message so the request for a different name starts a second line.
        put("\u9594", 
          "El nombre \"{0}\" está actualmente en uso.\n"
          +"Por favor especifique un nombre diferente.");        
        put("\u95a0", "La lista de servidores no debería de estar vacía.");
        put("\u95a1", " Load primarily from ");
        put("\u95a2", " Servidor Web");
        put("\u95a3", " Disco local");
        // The value begins with an equals sign in escaped double quotes.
        put("\u95a4", "\"=\" no están permitidos.");
        put("\u95b0", "El directorio \"{0}\" no existe en esta máquina.");
        put("\u95b1", "¿Desea continuar?");
        put("\u95b2", "¿Desea crearlo?");
        // Uses five arguments, {0} to {4}, each once. The quoted Si and No name the two answers
        // this text describes.
        put("\u95b3", 
          "¿Desea personalizar la pestaña \"{0}\" para Kerberos? "
          +"Presione \"Si\" para ajustar el campo de edición \"{1}\" a \"{2}\" y "
          +"editar el campo de \"{3}\" a \"{4}\". Presione \"No\" para dejar "
          +"ambos campos de edición como están.");
        put("\u95b4", "¿Desea realmente borrar \"{0}\" ?");
        put("\u95b5", 
          "La seleccion de  \"{0}\" en \"{1}\" "
          +"no esta permitida para una conexion {2} .");
        // The arguments form a name such as ldap/host1@REALM when {0} is host1 and {1} is REALM;
        // the text is English.
        put("\u95b6", 
          "Invalid Service Principal Name (SPN):\n\n"
          +"ldap/{0}@{1}\n\nPlease use a valid DNS name.");

        // Unlike the other keys, this one is an ordinary word, and its value is a relative folder
        // path ending in a slash rather than display text.
        put("HELPBASE", "help/en/entpradmin/Content/");

    }
}
