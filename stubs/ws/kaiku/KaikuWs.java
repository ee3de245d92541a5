/*
 * Stand-in for the club's web service kaiku_ws.php, which can't be had here: a small JDK HTTP
 * server that computes each answer from datos.txt beside it. The app keeps its
 * http://app.example/kaiku/kaiku_ws.php URL; the JVM's http.proxyHost and http.proxyPort point it
 * here. Alone, from the project's root: java stubs/ws/kaiku/KaikuWs.java [port]
 */
package kaiku;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class KaikuWs {

	private final List<String[]> datos;

	private KaikuWs() throws IOException {
		datos = Files.readAllLines(Paths.get("stubs/ws/kaiku/datos.txt"), StandardCharsets.UTF_8).stream()
				.filter(l -> !l.isBlank() && !l.startsWith("#")).map(l -> l.split(";"))
				.collect(Collectors.toList());
	}

	/** Starts the service on 127.0.0.1 at port (0 takes a free one). */
	public static HttpServer start(int port) throws IOException {
		KaikuWs ws = new KaikuWs();
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/kaiku/kaiku_ws.php", ws::responder);
		server.start();
		return server;
	}

	public static void main(String[] args) throws IOException {
		HttpServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
		System.out.println("kaiku_ws.php stand-in on 127.0.0.1:" + server.getAddress().getPort());
	}

	private Stream<String[]> filas(String tipo) {
		return datos.stream().filter(f -> f[0].equals(tipo));
	}

	private void responder(HttpExchange ex) throws IOException {
		Map<String, String> q = new HashMap<>();
		String query = ex.getRequestURI().getRawQuery();
		for (String par : query == null ? new String[0] : query.split("&")) {
			String[] kv = par.split("=", 2);
			q.put(kv[0], kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
		}
		Stream<String> results;
		switch (q.getOrDefault("op", "")) {
		case "getBanderaInfo":
			results = filas("puntos").filter(f -> f[1].equals(q.get("bandera")))
					.sorted(Comparator.comparingInt((String[] f) -> Integer.parseInt(f[3])).reversed())
					.map(f -> "{\"nombre\":" + texto(f[2]) + ",\"puntos\":" + f[3] + "}");
			break;
		case "getBanderas":
			results = filas("bandera").sorted(Comparator.comparing((String[] f) -> f[3]))
					.map(f -> "{\"id\":" + texto(f[1]) + ",\"nombre_bandera\":" + texto(f[2]) + ",\"fecha\":"
							+ texto(f[3]) + ",\"lugar\":" + texto(f[4]) + "}");
			break;
		case "getGeneral":
			Map<String, Integer> total = new LinkedHashMap<>();
			filas("puntos").forEach(f -> total.merge(f[2], Integer.parseInt(f[3]), Integer::sum));
			results = total.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
					.map(e -> "{\"nombre\":" + texto(e.getKey()) + ",\"puntos\":" + e.getValue() + "}");
			break;
		case "getTiendas":
			results = filas("tienda").map(f -> "{\"nombre\":" + texto(f[1]) + ",\"lugar\":" + texto(f[2]) + "}");
			break;
		default:
			ex.sendResponseHeaders(400, -1);
			ex.close();
			return;
		}
		byte[] cuerpo = ("{\"results\":[" + results.collect(Collectors.joining(",")) + "]}")
				.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		ex.sendResponseHeaders(200, cuerpo.length);
		try (OutputStream out = ex.getResponseBody()) {
			out.write(cuerpo);
		}
	}

	private static String texto(String s) {
		return "\"" + s.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
	}
}
