/*
 * Lays out a four-text list item in two rows, with start texts at 60% width and end-aligned end
 * texts at 40%. A leading cell spanning both rows holds an image or a filler.
 */
package oracle.adfmf.amx.dt.metadata.creators.listview;

import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

public final class QuadrantListItemCreator extends ListItemCreator {
    public QuadrantListItemCreator(Document document) {
        super(document);
    }

    /**
     * The children come in order: upper start, upper end, lower start, lower end, then the image
     * as the last node when images are supported. For example, five children put the fifth into
     * the leading cell and the first four into the text cells.
     */
    protected void addListItemChildren(Node parent, List<Node> listItemChildren, boolean isImageSupported) {
        Node upperRowLayout = createRowLayout();
        Node lowerRowLayout = createRowLayout();
        if (!isImageSupported) {
            assert listItemChildren.size() == 4;
            upperRowLayout.appendChild(createHorizontalFillerCellFormat(_ROW_SPAN));
        } else {
            assert listItemChildren.size() == 5;
            upperRowLayout.appendChild(createImageCellFormat(listItemChildren.get(listItemChildren.size() - 1), _ROW_SPAN));
        }
        int index = 0;
        upperRowLayout.appendChild(createOutputTextCellFormat(listItemChildren.get(index++), _START_OUTPUT_TEXT_CELL_FORMAT_WIDTH, "#{deviceScope.device.os=='Android'?'36':'32'}px", null));
        // The middle filler also spans two rows, so the lower row carries only its two text cells.
        // Those cells line up under the upper row's start and end cells.
        upperRowLayout.appendChild(createHorizontalFillerCellFormat(_ROW_SPAN));
        upperRowLayout.appendChild(createOutputTextCellFormat(listItemChildren.get(index++), _END_OUTPUT_TEXT_CELL_FORMAT_WIDTH, null, "end"));
        lowerRowLayout.appendChild(createOutputTextCellFormat(listItemChildren.get(index++), _START_OUTPUT_TEXT_CELL_FORMAT_WIDTH, "#{deviceScope.device.os=='Android'?'22':'19'}px", null));
        lowerRowLayout.appendChild(createOutputTextCellFormat(listItemChildren.get(index++), _END_OUTPUT_TEXT_CELL_FORMAT_WIDTH, null, "end"));
        parent.appendChild(upperRowLayout);
        parent.appendChild(lowerRowLayout);
    }
    
    private static final String _ROW_SPAN = "2";
    private static final String _START_OUTPUT_TEXT_CELL_FORMAT_WIDTH = "60%";
    private static final String _END_OUTPUT_TEXT_CELL_FORMAT_WIDTH = "40%";
    
}
