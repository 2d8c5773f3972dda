package oracle.adfmf.amx.dt.metadata.creators.listview;

import java.util.List;

import oracle.adfmf.amx.dt.editor.databinding.util.ListViewBindingUtils;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The ListItemCreator class is an abstract class that creates a list item.
 * This class can be extended to create different kinds of list items.
 *
 */
public abstract class ListItemCreator {
    
    //Expression Language that will be used for the height attribute of cellFormats of the first child and second child.
    public final static String FIRST_LINE_OUTPUT_TEXT_CELL_FORMAT_HEIGHT = "#{deviceScope.device.os=='Android'?'36':'32'}px";
    /**
     * "px" is appended outside the expression, so on Android the first line resolves to "36px" and
     * the second to "22px". On any other OS they resolve to "32px" and "19px".
     */
    public final static String SECOND_LINE_OUTPUT_TEXT_CELL_FORMAT_HEIGHT = "#{deviceScope.device.os=='Android'?'22':'19'}px";

    private final Document _document;

    //Small width allows sufficient visual padding without having the list item content elements falling too far from each other.
    private static final String _FILLER_CELL_FORMAT_WIDTH = "10px";
    private static final String _IMAGE_CELL_FORMAT_WIDTH = "40px";

    /**
     * Every node built here comes from this document, so children passed in must belong to it as
     * well, or DOM appendChild rejects them.
     */
    public ListItemCreator(Document document) {
        super();
        _document = document;
    }

    /**
     * Creates a listItem with given children and selection mode
     * @param listItemChildren - A list of child nodes
     * @param listViewFormat The list view format.
     * @param selectionMode NONE or SINGLE
     * @return A listItem
     */
    public Node createListItem(List<Node> listItemChildren, String listViewFormat,
                               ListItemContentPanel.SelectionMode selectionMode) {
        // Create list item
        Element listItem = _document.createElementNS("http://xmlns.oracle.com/adf/mf/amx", "amx:listItem");
        // Only NONE sets showLinkIcon. For SINGLE the attribute is left absent.
        if (selectionMode == ListItemContentPanel.SelectionMode.NONE) {
            listItem.setAttributeNS(null, "showLinkIcon", "false");
        }

        Node tableLayout = null;
        if (ListViewBindingUtils.isTableLayoutRequired(listViewFormat)) {
            tableLayout = _createTableLayout();
        }

        // When a table layout is required, children go into the detached tableLayout, which is
        // then appended to listItem. Otherwise children go straight into listItem.
        Node parent = tableLayout == null ? listItem : tableLayout;
        addListItemChildren(parent, listItemChildren, ListViewBindingUtils.isImageSupported(listViewFormat));

        if (tableLayout != null) {
            listItem.appendChild(tableLayout);
        }

        return listItem;
    }

    /**
     * Adds list item children to the listItem element or table cells.
     *
     * @param parentNode The element to add the list item children to.
     * @param listItemChildren A List of children nodes to add to parentNode.
     * @param imageSupported Whether the list view format supports an image.
     */
    protected abstract void addListItemChildren(Node parentNode, List<Node> listItemChildren,
                                                boolean imageSupported);

    protected Node createRowLayout() {
        return _document.createElementNS("http://xmlns.oracle.com/adf/mf/amx", "rowLayout");
    }

    /**
     * Creates a horizontal filler cell format element.
     * 
     * @param rowSpan Number of rows this component spans.
     * @return Return a horizontal filler cell format element.
     */
    protected Node createHorizontalFillerCellFormat(final String rowSpan) {
        // The filler cell is 10px wide and holds no content.
        Element fillerCellFormat = createCellFormat(_FILLER_CELL_FORMAT_WIDTH);
        _setCellFormatAttribute(fillerCellFormat, "rowSpan",
                                rowSpan);
        return fillerCellFormat;
    }

    /**
     * Creates an imageCellFormat element by passing the image element as the
     * child to a created cellFormat element.
     *
     * @param image The image element.
     * @param rowSpan Number of rows this component spans.
     * @return The imageCellFormat element.
     */
    protected Element createImageCellFormat(final Node image, final String rowSpan) {
        // The image column is a fixed 40px wide with its content centered.
        Element imageCellFormat = createCellFormat(_IMAGE_CELL_FORMAT_WIDTH);
        _setCellFormatAttribute(imageCellFormat, "halign",
                                "center");
        _setCellFormatAttribute(imageCellFormat, "rowSpan", rowSpan);

        imageCellFormat.appendChild(image);

        return imageCellFormat;
    }

    /**
     * Creates an output text cellFormat element.
     *
     * @param outputText The outputText element.
     * @param width The desired width of the cellFormat element.
     * @param height The desired height of the cellFormat element.
     * @param halign The desired horizontal alignment of the cellFormat element.
     * @return The outputText cellFormat element.
     */
    protected Element createOutputTextCellFormat(final Node outputText, final String width,
                                                 final String height, final String halign) {
        Element outputTextCellFormat = createCellFormat(width);
        _setCellFormatAttribute(outputTextCellFormat, "height",
                                height);
        _setCellFormatAttribute(outputTextCellFormat, "halign",
                                halign);

        outputTextCellFormat.appendChild(outputText);

        return outputTextCellFormat;
    }

    /**
     * Creates a cellFormat element.
     * 
     * @param width The desired width attribute value of the cellFormat element.
     * @return The cellFormat element.
     */
    protected Element createCellFormat(final String width) {
        Element cellFormat = _document.createElementNS("http://xmlns.oracle.com/adf/mf/amx", "cellFormat");
        _setCellFormatAttribute(cellFormat, "width", width);

        return cellFormat;
    }

    private Node _createTableLayout() {
        Element tableLayout = _document.createElementNS("http://xmlns.oracle.com/adf/mf/amx", "tableLayout");
        // The table spans the full width of the list item.
        tableLayout.setAttributeNS(null, "width", "100%");
        return tableLayout;
    }

    private void _setCellFormatAttribute(Element cellFormat, final String attrName,
                                         final String attrValue) {
        // Null or empty values are skipped rather than written as empty attributes. For example,
        // createOutputTextCellFormat(text, "100%", null, "start") writes only width and halign.
        if (!((attrValue == null) || attrValue.isEmpty())) {
          cellFormat.setAttributeNS(null, attrName, attrValue);
        }
    }
}
