/*
 * Builds one row of four cells in this order: an image, or a filler when the format has no image,
 * then the start text, a filler and the end text. Widths are 60% for the start text and 40% for
 * the end text.
 */
package oracle.adfmf.amx.dt.metadata.creators.listview;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * Creates the list item of the STARTEND formats: one row with the start text and the end text
 * aligned to the end, after an image or a filler cell.
 */
public final class StartEndListItemCreator extends ListItemCreator {
    public StartEndListItemCreator(Document document) {
        super(document);
    }

    protected void addListItemChildren(Node parent, List<Node> listItemChildren, boolean isImageSupported) {
        Node rowLayout = createRowLayout();
        // The children are start text, end text, then the image last: 2 without an image, 3 with.
        if (!isImageSupported) {
            // These asserts run only when assertions are enabled. Otherwise a shorter list fails
            // at get(1).
            assert listItemChildren.size() == 2;
            // The filler takes the image's place, so both variants keep the same cell layout.
            rowLayout.appendChild(createHorizontalFillerCellFormat(_ROW_SPAN));
        } else {
            assert listItemChildren.size() == 3;
            rowLayout.appendChild(createImageCellFormat(listItemChildren.get(listItemChildren.size() - 1), _ROW_SPAN));
        }
        rowLayout.appendChild(createOutputTextCellFormat(listItemChildren.get(0), _START_OUTPUT_TEXT_CELL_FORMAT_WIDTH, FIRST_LINE_OUTPUT_TEXT_CELL_FORMAT_HEIGHT, null));
        rowLayout.appendChild(createHorizontalFillerCellFormat(_ROW_SPAN));
        // The end text gets no height of its own and is aligned to the "end" side.
        rowLayout.appendChild(createOutputTextCellFormat(listItemChildren.get(1), _END_OUTPUT_TEXT_CELL_FORMAT_WIDTH, null, "end"));
        parent.appendChild(rowLayout);
    }

    private static final String _ROW_SPAN = "1";
    private static final String _START_OUTPUT_TEXT_CELL_FORMAT_WIDTH = "60%";
    private static final String _END_OUTPUT_TEXT_CELL_FORMAT_WIDTH = "40%";
}
