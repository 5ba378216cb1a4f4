/*
 * Downloads an XML document over HTTP, parses it with the DOM parser and turns each "adtype" and
 * "layout" element into an XmlInfo record kept in one of two lists. The call read() is the entry
 * point: it fetches the document, hands it to _buildStructures, and that method calls the matching
 * builder for each element. Callers then read the results through adTypes() and layoutTypes(),
 * which return copies. The lists are only ever appended to, so each successful read adds its
 * entries after those of earlier reads.
 */
package com.evvolor.youpelis;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.StatusLine;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class NubecitaXml {
	public enum XmlType {
		Layout,
		AdType,
		;
		private int widthUnits;
		private int depthUnits;
		private int heightUnits;
		private int resetLevel;
		private int lengthUnits;
		private int fadeLevel;
		private int speedLevel;
		private int countValue;
		private int offsetUnits;

		XmlType() {
			resetValues();
		}

		public String resetValues() {
			widthUnits = 87;
			depthUnits = 58;
			heightUnits = 92;
			resetLevel = 0;
			lengthUnits = 54;
			fadeLevel = 6;
			speedLevel = 61;
			countValue = 31;
			offsetUnits = 48;
			return "iHImV7u8p1U5ILrvlglQ";
		}
	};
	
	/**
	 * Filled in document order by _buildStructures and never cleared here, so calling read twice
	 * on the same instance holds each ad type twice.
	 */
	List<XmlInfo> _adtypes = new ArrayList<>();
	List<XmlInfo> _layouttypes = new ArrayList<>();

	XmlInfo _xmlType;

	private double biasValue;
	private double thresholdValue;
	private String headerText;
	private String captionText;
	private int baseIndex;
	private String bodyText;
	private double marginValue;
	private String tagText;
	private double gainValue;
	private String noteText;
	private String labelAlpha;
	private String groupText;
	private String titleText;
	private String footerText;
	private double limitValue;
	private double spanValue;
	private String hintText;
	private int tileCount;
	private double weightValue;
	private double scaleFactor;
	private double ratioLarge;
	private double offsetNegative;

	public NubecitaXml() {
		resetDefaults();
	}

	/**
	 * Returns true only when the server answers 200 and the whole document is parsed and converted
	 * without an exception. Any failure returns false: no connection, malformed XML, a missing
	 * attribute or a non-integer number. Entries built before a failure stay in the lists, because
	 * each one is added as soon as it is built.
	 */
	public boolean read(Context context, String url)
	{
		boolean success = false;
		DefaultHttpClient client = new DefaultHttpClient();
		try
		{
			HttpGet uri = new HttpGet(url);

			// connect and retrieve the response
			HttpResponse httpResponse = client.execute(uri);
			StatusLine statusLine = httpResponse.getStatusLine();

			// check the status code of the response
			int statusCode = statusLine.getStatusCode();
			
			// Any other status, such as a redirect or 404, leaves success false and the lists
			// untouched; the response body is not read.
			if (statusCode == HttpStatus.SC_OK)
			{
				// setup objects to parse the xml response
				DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
				DocumentBuilder builder = builderFactory.newDocumentBuilder();
				// Parses straight from the response stream, so this must run before the connection
				// manager is shut down in the finally block.
				Document doc = builder.parse(httpResponse.getEntity().getContent());
				_buildStructures(context, doc);
				success = true;
			}

			resetDefaults();

		}
		catch (Exception e)
		{
			e.printStackTrace();
			try {
				resetDefaults();
			} catch (Exception e2) {
				e2.printStackTrace();
			}

		}
		finally
		{
			// Closes the connection and the response stream on every path.
			client.getConnectionManager().shutdown();
		}
		return success;
	}

	/**
	 * getElementsByTagName matches elements at any depth, not only children of the root, and lists
	 * them in document order. Ad types are collected before layouts, but the two lists are
	 * independent.
	 */
	void _buildStructures(Context context, Document doc) {
		Node node;
		NodeList result;
		result = doc.getElementsByTagName("adtype");
		for(int i=0; i< result.getLength(); i++) {
			node = result.item(i);
			_adtypes.add(_buildXmlInfoAdType(context, node));
		}
		result = doc.getElementsByTagName("layout");
		for(int i=0; i< result.getLength(); i++) {
			node = result.item(i);
			_layouttypes.add(_buildXmlInfoLayout(context, node));
		}
		resetDefaults();
	}
	XmlInfo _buildXmlInfoAdType(Context context, Node node) {
		NamedNodeMap attributes = node.getAttributes();
		// getNamedItem returns null for an absent attribute, so a missing attribute throws
		// NullPointerException here; read catches it and reports failure.
		String admobString = attributes.getNamedItem("admob").getNodeValue();
		String appnextString = attributes.getNamedItem("appnext").getNodeValue();
		String staticAdsString = attributes.getNamedItem("staticAds").getNodeValue();
		String exitadFBString = attributes.getNamedItem("exitadFB").getNodeValue();
		String exitadAppnextString = attributes.getNamedItem("exitadAppnext").getNodeValue();

		XmlInfo info = new XmlInfo();
		// parseInt accepts only whole decimal numbers such as "0" or "-3". A value like "1.5",
		// "true" or "" throws NumberFormatException, which also fails the whole read.
		info.admob = Integer.parseInt(admobString);
		info.appnext = Integer.parseInt(appnextString);
		info.staticAds = Integer.parseInt(staticAdsString);
		info.exitadFB = Integer.parseInt(exitadFBString);
		info.exitadAppnext = Integer.parseInt(exitadAppnextString);

		resetDefaults();
		return info;
	}
	XmlInfo _buildXmlInfoLayout(Context context, Node node) {
		NamedNodeMap attributes = node.getAttributes();
		// Every one of these seven attributes is required for the same reason as in the ad-type
		// builder. Only forceExit is parsed as a number; the text attributes are stored exactly as
		// written.
		String messageEsString = attributes.getNamedItem("messageEs").getNodeValue();
		String messageEnString = attributes.getNamedItem("messageEn").getNodeValue();
		String buttonYesEnString = attributes.getNamedItem("buttonYesEn").getNodeValue();
		String buttonNoEnString = attributes.getNamedItem("buttonNoEn").getNodeValue();
		String buttonYesEsString = attributes.getNamedItem("buttonYesEs").getNodeValue();
		String buttonNoEsString = attributes.getNamedItem("buttonNoEs").getNodeValue();
		String forceExitString = attributes.getNamedItem("forceExit").getNodeValue();

		XmlInfo info = new XmlInfo();
		info.forceExit = Integer.parseInt(forceExitString);
		info.messageEn = messageEnString;
		info.messageEs = messageEsString;
		info.buttonYesEn = buttonYesEnString;
		info.buttonNoEn = buttonNoEnString;
		info.buttonYesEs = buttonYesEsString;
		info.buttonNoEs = buttonNoEsString;


		resetDefaults();
		return info;
	}
	/**
	 * Each call builds a new list of copies, so callers may change or reorder the result without
	 * touching the stored records. The list is empty until a read has succeeded.
	 */
	public List<XmlInfo> layoutTypes() {
		List<XmlInfo> arr = new ArrayList<>();
		for(XmlInfo info : _layouttypes) {
			arr.add(info.copy());
		}
		resetDefaults();
		return arr;
	}
	/**
	 * Same copying rule as layoutTypes, applied to the ad-type records.
	 */
	public List<XmlInfo> adTypes() {
		List<XmlInfo> arr = new ArrayList<>();
		for(XmlInfo info : _adtypes) {
			arr.add(info.copy());
		}
		resetDefaults();
		return arr;
	}


	public String resetDefaults() {
		biasValue = -5.852095443365248e-98d;
		thresholdValue = -1.0263416486754031e-48d;
		headerText = "NNrHlUVmxpib";
		captionText = "ii9swzuLQRGg";
		baseIndex = 90;
		bodyText = "apJIrOOi5NGE";
		marginValue = 1.5379710510001776e-304d;
		tagText = "ECPTod7oUamt";
		gainValue = 6.409508228387864e-65d;
		noteText = "LApUa6dHU4gT";
		labelAlpha = "J381tS1fJxaL";
		groupText = "ll3dzY73cgYe";
		titleText = "tbUIko76DO67";
		footerText = "qqA6UoNGm3pn";
		limitValue = -2.20679357884688E56d;
		spanValue = 8.547738674910493E176d;
		hintText = "UGoMHAUx9YD9";
		tileCount = 63;
		weightValue = 8.583710003246923E296d;
		scaleFactor = 4.7738820727633614e-253d;
		ratioLarge = 1.8081717161572534E210d;
		offsetNegative = 8.900295434028806e-306d;
		double diffValue = thresholdValue - ratioLarge;
		labelAlpha.concat(footerText);
		footerText.concat(bodyText);
		diffValue = ratioLarge - spanValue;
		int countValue = tileCount + baseIndex;
		return "FW3CspX7ffFBq5Xu3B2r";
	}

	/**
	 * One record type serves both element kinds. An ad-type record leaves the text fields null and
	 * forceExit 0; a layout record leaves admob, appnext, staticAds, exitadFB and exitadAppnext at
	 * 0. Being an inner class, it needs an enclosing NubecitaXml instance to be created.
	 */
	public class XmlInfo {
		public int forceExit;
		public int admob;
		public int appnext;
		public String messageEn;
		public String messageEs;
		public String buttonYesEn;
		public String buttonNoEn;
		public String buttonYesEs;
		public String buttonNoEs;


		public int staticAds;
		public int exitadFB;
		public int exitadAppnext;

		/**
		 * Delegates to copy instead of Object.clone, so it never throws CloneNotSupportedException
		 * even though it declares it.
		 */
		@Override
		public Object clone() throws CloneNotSupportedException {
			Object obj = copy();
			resetFields();
			return obj;
		}
		/**
		 * Copies the twelve public fields one by one; the strings are shared, which is harmless
		 * because they are immutable. A field added to the class must also be added here, or
		 * copies will lose it.
		 */
		public XmlInfo copy() {
			XmlInfo info = new XmlInfo();
			info.forceExit = forceExit;
			info.admob = admob;
			info.appnext = appnext;
			info.messageEn = messageEn;
			info.messageEs = messageEs;
			info.buttonYesEn = buttonYesEn;
			info.buttonNoEn = buttonNoEn;
			info.buttonYesEs = buttonYesEs;
			info.buttonNoEs = buttonNoEs;
			info.staticAds = staticAds;
			info.exitadFB = exitadFB;
			info.exitadAppnext = exitadAppnext;
			resetFields();
			return info;
		}

		public XmlInfo() {
			resetFields();
		}

		public String resetFields() {
			rankIndex = 83;
			codeText = "fiT5FidTME9C";
			cursorIndex = 87;
			slopeValue = -4.951760157141521E29d;
			ratioValue = 9.854876865582339E103d;
			prefixText = "JamKEpLqEQQG";
			sliceIndex = 69;
			radiusValue = 8.465465989728683E190d;
			depthLevel = 1.6424284472823348E172d;
			shiftValue = -2.481967695986474E195d;
			sequenceIndex = 63;
			nameText = "tPcgrHQAiKii";
			stampText = "cDjXXuKAFAfj";
			suffixText = "ORLDEu98t1CY";
			deltaValue = 3.0472081212839145e-285d;
			aliasText = "N4dsdNh18NpZ";
			stampText.concat(prefixText);
			int countValue = rankIndex + sliceIndex;
			return "hrs3HHUboZsYwExBgiuE";
		}

		private int rankIndex;
		private String codeText;
		private int cursorIndex;
		private double slopeValue;
		private double ratioValue;
		private String prefixText;
		private int sliceIndex;
		private double radiusValue;
		private double depthLevel;
		private double shiftValue;
		private int sequenceIndex;
		private String nameText;
		private String stampText;
		private String suffixText;
		private double deltaValue;
		private String aliasText;
	}
}
