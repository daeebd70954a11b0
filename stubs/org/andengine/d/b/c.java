// Stands in for the AndEngine TMX extension: TMXLoader (reads maps from the assets; tile layers only feed the listener).
package org.andengine.d.b;

import android.content.res.AssetManager;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.zip.GZIPInputStream;
import java.util.zip.InflaterInputStream;
import javax.xml.parsers.DocumentBuilderFactory;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class c {

	private final AssetManager assetManager;
	private final d listener;

	public c(AssetManager assetManager, org.andengine.opengl.c.e textureManager, org.andengine.opengl.c.f textureOptions,
			org.andengine.opengl.d.e vertexBufferObjectManager, d listener) {
		// The texture manager, texture options and vertex buffer manager are ignored, so no
		// tileset image is loaded, whereas AndEngine loads each tileset's texture.
		this.assetManager = assetManager;
		this.listener = listener;
	}

	/** loadFromAsset. */
	public o a(String assetPath) throws org.andengine.d.b.a.a.b {
		try (InputStream in = this.assetManager.open(assetPath)) {
			Element root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(in).getDocumentElement();
			o map = new o(integer(root, "width"), integer(root, "height"), integer(root, "tilewidth"),
					integer(root, "tileheight"));
			HashMap<Integer, j> tileProperties = new HashMap<Integer, j>();
			for (Node node = root.getFirstChild(); node != null; node = node.getNextSibling()) {
				if (!(node instanceof Element)) {
					continue;
				}
				Element element = (Element) node;
				if (element.getTagName().equals("tileset")) {
					int firstGid = integer(element, "firstgid");
					// Only tile elements written inside the map file are read, so a tileset kept
					// in its own file through a source attribute gives no properties here, while
					// AndEngine loads that file.
					for (Element tile : children(element, "tile")) {
						tileProperties.put(firstGid + integer(tile, "id"), properties(tile));
					}
				} else if (element.getTagName().equals("layer") && this.listener != null && !tileProperties.isEmpty()) {
					this.readLayer(map, element, tileProperties);
				} else if (element.getTagName().equals("objectgroup")) {
					f group = new f(element.getAttribute("name"));
					for (Element object : children(element, "object")) {
						e tmxObject = new e(integer(object, "x"), integer(object, "y"), integer(object, "width"),
								integer(object, "height"));
						// Only position, size and properties are kept; AndEngine's TMXObject also
						// holds the object's name and type.
						tmxObject.e().addAll(properties(object));
						group.b().add(tmxObject);
					}
					map.h().add(group);
				}
			}
			return map;
		} catch (Exception e) {
			throw new org.andengine.d.b.a.a.b("Could not load " + assetPath, e);
		}
	}

	private void readLayer(o map, Element layer, HashMap<Integer, j> tileProperties) throws IOException {
		int columns = integer(layer, "width");
		int[] gids = new int[columns * integer(layer, "height")];
		Element data = children(layer, "data")[0];
		String encoding = data.getAttribute("encoding");
		if (encoding.equals("csv")) {
			String[] cells = data.getTextContent().trim().split("\\s*,\\s*");
			for (int i = 0; i < gids.length; i++) {
				gids[i] = (int) Long.parseLong(cells[i]);
			}
		} else if (encoding.equals("base64")) {
			InputStream in = new ByteArrayInputStream(android.util.Base64.decode(data.getTextContent().trim(),
					android.util.Base64.DEFAULT));
			String compression = data.getAttribute("compression");
			if (compression.equals("gzip")) {
				in = new GZIPInputStream(in);
			} else if (compression.equals("zlib")) {
				in = new InflaterInputStream(in);
			}
			DataInputStream bytes = new DataInputStream(in);
			for (int i = 0; i < gids.length; i++) {
				gids[i] = Integer.reverseBytes(bytes.readInt());
			}
		} else {
			Element[] tiles = children(data, "tile");
			for (int i = 0; i < gids.length; i++) {
				gids[i] = integer(tiles[i], "gid");
			}
		}
		for (int i = 0; i < gids.length; i++) {
			j properties = tileProperties.get(gids[i] & 0x1FFFFFFF);
			if (properties != null) {
				this.listener.a(map, layer.getAttribute("name"), new int[] { i % columns, i / columns }, properties);
			}
		}
	}

	private static j properties(Element owner) {
		j properties = new j();
		for (Element group : children(owner, "properties")) {
			for (Element property : children(group, "property")) {
				properties.add(new h(property.getAttribute("name"), property.getAttribute("value")));
			}
		}
		return properties;
	}

	private static Element[] children(Element parent, String tag) {
		NodeList nodes = parent.getChildNodes();
		java.util.ArrayList<Element> found = new java.util.ArrayList<Element>();
		for (int i = 0; i < nodes.getLength(); i++) {
			if (nodes.item(i) instanceof Element && ((Element) nodes.item(i)).getTagName().equals(tag)) {
				found.add((Element) nodes.item(i));
			}
		}
		return found.toArray(new Element[0]);
	}

	/** Tiled writes whole pixels; later versions may write decimals. A missing attribute is 0. */
	private static int integer(Element element, String attribute) {
		String value = element.getAttribute(attribute);
		return value.isEmpty() ? 0 : (int) Float.parseFloat(value);
	}
}
