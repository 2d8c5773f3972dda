/*
 * Lays out a SIMPLE list item either as the bare text or as one row holding an image cell then a
 * text cell. The document passed in goes to ListItemCreator, whose helpers build the cells.
 */
package oracle.adfmf.amx.dt.metadata.creators.listview;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Creates the list item of the SIMPLE formats: one text, with an image first when the format has
 * one. Without an image the SIMPLE formats need no table layout, so the text goes straight into
 * the list item.
 */
public final class SimpleListItemCreator extends ListItemCreator {
    public SimpleListItemCreator(Document document) {
        super(document);
    }

    protected void addListItemChildren(Node parent, List<Node> listItemChildren, boolean isImageSupported) {
        // The children are the text, then the image last when images are supported.
        if (!isImageSupported) {
            // Only the first child is used, and any others are ignored.
            parent.appendChild(listItemChildren.get(0));
            return;
        }
        Node rowLayout = createRowLayout();
        // The image is taken from the end of the list and spans one row.
        rowLayout.appendChild(createImageCellFormat(listItemChildren.get(listItemChildren.size() - 1), _ROW_SPAN));
        // The text takes the full width with the first-line height and no alignment.
        rowLayout.appendChild(createOutputTextCellFormat(listItemChildren.get(0), "100%", FIRST_LINE_OUTPUT_TEXT_CELL_FORMAT_HEIGHT, null));
        parent.appendChild(rowLayout);
    }

    private static final String _ROW_SPAN = "1";
}
