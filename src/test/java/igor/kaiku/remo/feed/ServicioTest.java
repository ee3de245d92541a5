/*
 * Runs the service-backed screens under Robolectric against a KaikuWs started once for the class.
 * The http.proxy properties send the app's fixed URL to that server, and AsyncTasks run on the
 * calling thread, so a fetch has ended before Prueba.filas reads the rows. The remaining tests
 * check that a screen ends with an empty list when the service is unreachable and with no adapter
 * when there is no network.
 */
package igor.kaiku.remo.feed;

import static igor.kaiku.remo.feed.Prueba.filas;
import static igor.kaiku.remo.feed.Prueba.pulsa;
import static igor.kaiku.remo.feed.Prueba.va;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.util.Arrays;

import kaiku.KaikuWs;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/** The screens fed by the web service's stand-in, started as the app starts them. */
@RunWith(RobolectricTestRunner.class)
public class ServicioTest {

	private static HttpServer ws;

	/** Starts the stand-in on a free port; the app's URL reaches it through the JVM's proxy setting. */
	@BeforeClass
	public static void arranca() throws Exception {
		ws = KaikuWs.start(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(ws.getAddress().getPort()));
	}

	@AfterClass
	public static void para() {
		ws.stop(0);
	}

	@Before
	public void enPrimerPlano() {
		// Runnable::run makes execute() run doInBackground on the calling thread. onPostExecute is
		// still posted to the main looper, which filas idles.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	private static Clasificacion clasificacion(String id, String nombre) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Clasificacion.class)
				.putExtra("id", id).putExtra("nombre_bandera", nombre);
		return Robolectric.buildActivity(Clasificacion.class, intent).setup().get();
	}

	@Test
	public void unaBanderaMuestraSusTrainerasDeMasAMenosPuntos() {
		Clasificacion clasificacion = clasificacion("1", "Bandera del Puerto Viejo");
		assertEquals("Bandera del Puerto Viejo", ((TextView) clasificacion.findViewById(R.id.banderola)).getText());
		// Rows must come ordered by points, highest first: 12, then 10, then 8.
		assertEquals(Arrays.asList("Olatu Berdea | 12", "Arraun Urdina | 10", "Haize Gorria | 8"), filas(clasificacion));
		assertTrue(filas(clasificacion("99", "Ninguna")).isEmpty());
	}

	@Test
	public void sinServicioLaListaQuedaVacia() {
		String puerto = System.getProperty("http.proxyPort");
		// nothing listens on port 1
		System.setProperty("http.proxyPort", "1");
		try {
			Clasificacion clasificacion = clasificacion("1", "Bandera del Puerto Viejo");
			// The refused connection makes makeServiceCall return null, so getResults gives an
			// empty list and the adapter has no rows.
			assertTrue(filas(clasificacion).isEmpty());
		} finally {
			// Restored in finally, so later tests in this class still reach the server.
			System.setProperty("http.proxyPort", puerto);
		}
	}

	@Test
	public void sinRedNoSePideNada() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network isConnected is false, so the task is never started.
		shadowOf(cm).setActiveNetworkInfo(null);
		Clasificacion clasificacion = clasificacion("1", "Bandera del Puerto Viejo");
		filas(clasificacion);
		// Without a fetch setListAdapter is never called, so the adapter stays null rather than
		// empty.
		assertNull(clasificacion.getListView().getAdapter());
	}
	private static Intent desdeTemporada(String boton, Class<?> pantalla) {
		Temporada temporada = Robolectric.buildActivity(Temporada.class).setup().get();
		pulsa(temporada, boton);
		return va(temporada, pantalla);
	}

	@Test
	public void regatasEnOrdenDeFechaYUnToqueAbreSuClasificacion() {
		// The Intent comes from Temporada's Regatas button, so that wiring is checked as well.
		Regatas regatas = Robolectric.buildActivity(Regatas.class, desdeTemporada("Regatas", Regatas.class)).setup().get();
		assertEquals(Arrays.asList("Bandera del Puerto Viejo | 2026-07-05 | Portu Zaharra",
				"Bandera de Itsasmendi | 2026-07-19 | Itsasmendi",
				"Gran Premio de Hondarzuri | 2026-08-02 | Hondarzuri"), filas(regatas));
		// Clicking position 1 hands the second row's map to onListItemClick. Rows are sorted by
		// date, so that is the second bandera, with id 2.
		regatas.getListView().performItemClick(null, 1, 1);
		Intent clasificacion = va(regatas, Clasificacion.class);
		assertEquals("2", clasificacion.getStringExtra("id"));
		assertEquals("Bandera de Itsasmendi", clasificacion.getStringExtra("nombre_bandera"));
	}

	@Test
	public void laGeneralSumaLosPuntosDeCadaTrainera() {
		General general = Robolectric.buildActivity(General.class, desdeTemporada("General", General.class)).setup().get();
		// Each crew's points are summed over all banderas, giving 34, 30 and 26, highest first.
		assertEquals(Arrays.asList("Arraun Urdina | 34", "Olatu Berdea | 30", "Haize Gorria | 26"), filas(general));
	}

	@Test
	public void elCalendarioDaFechaYLugar() {
		Calendario calendario = Robolectric.buildActivity(Calendario.class, desdeTemporada("Calendario", Calendario.class)).setup().get();
		assertEquals("Gran Premio de Hondarzuri | 2026-08-02 | Hondarzuri", filas(calendario).get(2));
	}

	@Test
	public void lasTiendasDanNombreYLugar() {
		Socios socios = Robolectric.buildActivity(Socios.class).setup().get();
		pulsa(socios, "Tiendas");
		ListTiendas tiendas = Robolectric.buildActivity(ListTiendas.class, va(socios, ListTiendas.class)).setup().get();
		// The double separator is the row's fecha view, which ListTiendas never sets and which
		// therefore stays empty.
		assertEquals(Arrays.asList("Kirol Denda |  | Kale Nagusia 4, Itsasmendi", "Ur Kirolak |  | Portu Zaharra 12"), filas(tiendas));
	}
}
