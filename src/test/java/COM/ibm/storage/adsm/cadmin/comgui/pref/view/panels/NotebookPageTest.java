/*
 * Tests NotebookPage against an option tree parsed from the XML string, with no agent involved.
 * Each test binds Swing controls to option names with addOptionGui and loads a panel's values into
 * them with loadOptionData. It then changes the controls, saves with save(), which marks every
 * control changed first, and reads the results back from the tree as text. Options is a controller
 * over that tree whose send does nothing, and editor is a stub dialog whose OK, Apply and Reset
 * buttons the page turns on and off. setUp builds a fresh tree and page for each test, so saved
 * values never carry over from one test to another.
 */
package COM.ibm.storage.adsm.cadmin.comgui.pref.view.panels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import COM.ibm.storage.adsm.framework.nls.DFcgMessage;
import COM.ibm.storage.adsm.framework.nls.DFcgNLS;
import COM.ibm.storage.adsm.framework.nls.DFcgNLSMsgs;
import COM.ibm.storage.adsm.shared.clientgui.DBaseOptionDataController;
import COM.ibm.storage.adsm.shared.clientgui.DBasePrefEditorDialog;
import COM.ibm.storage.adsm.shared.comgui.JCheckBoxList;
import COM.ibm.storage.adsm.shared.comgui.JNumComboBox;
import COM.ibm.storage.adsm.shared.comgui.JStatusComboBox;
import COM.ibm.storage.adsm.shared.comgui.JTextFieldValidate;

import java.awt.event.FocusAdapter;
import java.awt.event.FocusListener;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Before;
import org.junit.Test;
import org.xml.sax.InputSource;

/** How a preferences page moves its controls' values from and into the option tree. */
public class NotebookPageTest
{
    private static final DFcgMessage HELP = DFcgNLSMsgs.DSI_PREFER_OK;

    /**
     * CommPanel holds one option for each kind of control the tests bind, plus "Gone", which is
     * marked unavailable. BackupPanel has two empty domain lists that take their entries from Sys
     * and Domains. Combo holds three markers for the combo's own items, followed by an extra item
     * D. Text is stored with quotes, and Size and Num carry min and max limits.
     */
    private static final String XML = "<options><panel name=\"CommPanel\">"
        + "<option name=\"Radio\" type=\"int\"><value>1</value></option>"
        + "<option name=\"Check\" type=\"boolean\"><value>true</value></option>"
        + "<option name=\"Combo\" type=\"list\"><value>true</value><value>false</value><value>true</value><value>D</value></option>"
        + "<option name=\"ComboItemSelected\" type=\"int\"><value>2</value></option>"
        + "<option name=\"Stmts\" type=\"list\"><value>a</value><value>b</value></option>"
        + "<option name=\"Size\" type=\"int\" min=\"1\" max=\"100\"><value>10</value></option>"
        + "<option name=\"SizeUnit\" type=\"int\"><value>2</value></option>"
        + "<option name=\"Text\" type=\"string\" maxlength=\"8\"><value>\"/x y\"</value></option>"
        + "<option name=\"Num\" type=\"int\" min=\"1\" max=\"9\"><value>5</value></option>"
        + "<option name=\"Gone\" type=\"string\" available=\"false\"><value>v</value></option>"
        + "</panel><panel name=\"BackupPanel\"><option name=\"DomainList\" type=\"list\"/>"
        + "<option name=\"ImgDomainList\" type=\"list\"/><option name=\"Sys\" type=\"list\"><value>C:</value><value>SystemState</value></option>"
        + "<option name=\"Domains\" type=\"list\"><value>C:</value><value>c:</value><value>\\\\pc\\d$ (D:)</value>"
        + "<value>x (\\\\pc\\s)</value><value>D:</value></option></panel></options>";

    /** The option tree, held in the test. */
    static class Options extends DBaseOptionDataController
    {
        Options() throws Exception
        {
            super(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(XML))), true);
        }

        public short sendChangedPreferences()
        {
            // Sending is a no-op that returns 0, so save() only ever changes the parsed tree.
            return 0;
        }

        String value(String panel, String option)
        {
            // Looks up one option and returns its value's toString. List values print in the form
            // "[a, b]", and numbers print as plain digits.
            return loadOptionData(panel, option).getValue().toString();
        }
    }

    private final DBasePrefEditorDialog editor = new DBasePrefEditorDialog()
    {
        public void addNotebookElements()
        {
        }

        public void loadDefaultPage()
        {
        }

        public boolean writeAllPagePreferences(boolean close)
        {
            return false;
        }

        public boolean isSpaceManConsole()
        {
            return false;
        }
    };

    private Options options;
    private NotebookPage page;

    @Before
    public void setUp() throws Exception
    {
        options = new Options();
        page = new NotebookPage();
        page.setOptionDataController(options);
        // The page turns the dialog's buttons on and off through p_BasePrefEditor, so the change
        // test reads them from editor.
        page.p_BasePrefEditor = editor;
    }

    /** Marks every control of the page changed and saves them into the tree. */
    private void save(String panel)
    {
        // With every control marked changed, saveOption writes all of them back, not only the ones
        // the page saw change.
        page.setOptionsChanged(true);
        page.saveOption(panel);
    }

    @Test
    public void radioGroupHoldsTheIndexOfTheSelectedButton()
    {
        ButtonGroup group = new ButtonGroup();
        JRadioButton[] radios = {new JRadioButton(), new JRadioButton(), new JRadioButton()};
        for (JRadioButton radio : radios)
            group.add(radio);
        // Radio 1 selects the second button in the group. Saving after the third button is
        // selected writes "2", the index of the selected button.
        page.addOptionGui(group, "Radio", HELP, HELP);
        page.loadOptionData("CommPanel");
        assertTrue(radios[1].isSelected());

        radios[2].setSelected(true);
        save("CommPanel");
        assertEquals("2", options.value("CommPanel", "Radio"));
    }

    @Test
    public void comboMarkersEditTheItemsAndItemSelectedHoldsTheChoice()
    {
        JComboBox<String> combo = new JComboBox<>(new String[] {"A", "B", "C"});
        page.addOptionGui(combo, "Combo", HELP, HELP);
        // The markers true, false and true keep A, drop B and keep C, and the extra D is appended,
        // giving A, C, D. ComboItemSelected 2 then selects the third item, D. Saving with index 0
        // selected writes "0" to ComboItemSelected and leaves the Combo markers as they were.
        page.loadOptionData("CommPanel");
        List<String> items = new ArrayList<>();
        for (int i = 0; i < combo.getItemCount(); i++)
            items.add(combo.getItemAt(i));
        assertEquals(List.of("A", "C", "D"), items);
        assertEquals("D", combo.getSelectedItem());

        combo.setSelectedIndex(0);
        save("CommPanel");
        assertEquals("0", options.value("CommPanel", "ComboItemSelected"));
        assertEquals("[true, false, true, D]", options.value("CommPanel", "Combo"));
    }

    @Test
    public void listAndCheckBoxLoadAndSave()
    {
        DefaultListModel<String> model = new DefaultListModel<>();
        JCheckBox box = new JCheckBox();
        page.addOptionGui(new JList<>(model), "Stmts", HELP, HELP);
        page.addOptionGui(box, "Check", HELP, HELP);
        // Stmts fills the list model, and Check true selects the box. The added "c" and the
        // cleared box are both written back by save.
        page.loadOptionData("CommPanel");
        assertEquals("[a, b]", model.toString());
        assertTrue(box.isSelected());

        model.addElement("c");
        box.setSelected(false);
        save("CommPanel");
        assertEquals("[a, b, c]", options.value("CommPanel", "Stmts"));
        assertEquals("false", options.value("CommPanel", "Check"));
    }

    @Test
    public void checkBoxListOnWindowsDropsDuplicatesAndSavesWithoutComputerNames()
    {
        String os = System.getProperty("os.name");
        // os.name is set to a Windows name for the check box list's Windows handling, and restored
        // in finally so that later tests see the real name.
        System.setProperty("os.name", "Windows 10");
        try
        {
            JCheckBoxList list = new JCheckBoxList();
            // The vector names the option, Domains, whose values fill the DomainList check box
            // list.
            page.addOptionGui(list, "DomainList", new Vector<>(List.of("Domains")), HELP, HELP);
            page.loadOptionData("BackupPanel");
            List<String> labels = new ArrayList<>();
            for (int i = 0; i < list.getModel().getSize(); i++)
            {
                labels.add(list.getModel().getElementAt(i).getText());
                list.getModel().getElementAt(i).setSelected(true);
            }
            // "c:" repeats "C:"; "D:" is the computer name of "\\pc\d$ (D:)"
            assertEquals(List.of("C:", "\\\\pc\\d$ (D:)", "x (\\\\pc\\s)"), labels);

            // Each entry saves without its computer-name part: "\\pc\d$ (D:)" is written as
            // "\\pc\d$", and "x (\\pc\s)" as "\\pc\s". "C:" has no such part and is kept as it is.
            save("BackupPanel");
            assertEquals("[C:, \\\\pc\\d$, \\\\pc\\s]", options.value("BackupPanel", "DomainList"));
        }
        finally
        {
            System.setProperty("os.name", os);
        }
    }

    @Test
    public void onlyTheImageDomainListDropsSystemEntries()
    {
        JCheckBoxList image = new JCheckBoxList();
        JCheckBoxList other = new JCheckBoxList();
        // Both lists take their entries from Sys, which holds C: and SystemState. The image list
        // keeps only C:, while the other list keeps both, with SystemState second.
        page.addOptionGui(image, "ImgDomainList", new Vector<>(List.of("Sys")), HELP, HELP);
        page.addOptionGui(other, "DomainList", new Vector<>(List.of("Sys")), HELP, HELP);
        page.loadOptionData("BackupPanel");
        assertEquals(1, image.getModel().getSize());
        assertEquals(2, other.getModel().getSize());
        assertEquals("SystemState", other.getModel().getElementAt(1).getText());
    }

    @Test
    public void focusListenerReachesNestedComponents()
    {
        JTextField field = new JTextField();
        JPanel inner = new JPanel();
        inner.add(field);
        JPanel outer = new JPanel();
        outer.add(inner);
        FocusListener listener = new FocusAdapter() {};
        // The field sits two panels deep, so the listener only reaches it if every nested
        // container is searched.
        NotebookPage.addFocusListenerToContainer(outer, listener);
        assertTrue(List.of(field.getFocusListeners()).contains(listener));
    }

    @Test
    public void statusComboKeepsItsUnitAsANumber()
    {
        JNumComboBox data = new JNumComboBox(true);
        // the unit combo holds its own copies of the unit texts
        JComboBox<String> unit = new JComboBox<>(new String[] {new String(page.mapIntgerToString(1)),
            new String(page.mapIntgerToString(2)), new String(page.mapIntgerToString(3))});
        // Size 10, with a max of 100, loads into the number combo. SizeUnit 2 selects the item
        // whose text equals mapIntgerToString(2); since the items are separate copies, the match
        // has to be by equal text. Saving with the third item selected writes 3, the unit's
        // number, which differs from the index 2.
        page.addOptionGui(new JStatusComboBox(data, unit), "Size", HELP, HELP);
        page.loadOptionData("CommPanel");
        assertEquals("10", data.getSelectedItem());
        assertEquals(100, data.getMaxValue());
        assertEquals(DFcgNLS.nlmessage(DFcgNLSMsgs.DSI_PREFERIS_GAPSIZE_MB), unit.getSelectedItem());

        data.setSelectedItem("20");
        unit.setSelectedIndex(2);
        save("CommPanel");
        assertEquals("20", options.value("CommPanel", "Size"));
        assertEquals("3", options.value("CommPanel", "SizeUnit"));
    }

    @Test
    public void textFieldsLoadUnquotedAndGetTheirStatusFromTheLimits()
    {
        JTextFieldValidate text = new JTextFieldValidate();
        JTextFieldValidate number = new JTextFieldValidate(true, false);
        page.addOptionGui(text, "Text", HELP, HELP);
        page.addOptionGui(number, "Num", HELP, HELP);
        // The stored value is quoted, "/x y", but the field shows it without the quotes.
        page.loadOptionData("CommPanel");
        assertEquals("/x y", text.getText());

        JLabel label = new JLabel();
        // Num's limits are 1 to 9. The loaded 5 gives status 0, an empty field gives 1, and 10
        // gives 2. For Text, "/a/b/c/d/" is 9 characters, one over maxlength 8, which also gives
        // status 2; save still writes the text in full.
        page.setStatus(number, label);
        assertTrue(number.isStatus(0));
        number.setText("");
        page.setStatus(number, label);
        assertTrue(number.isStatus(1));
        number.setText("10");
        page.setStatus(number, label);
        assertTrue(number.isStatus(2));
        text.setText("/a/b/c/d/");
        page.setStatus(text, label);
        assertTrue(text.isStatus(2));

        save("CommPanel");
        assertEquals("/a/b/c/d/", options.value("CommPanel", "Text"));
    }

    @Test
    public void changesCountOnlyOnALoadedPageAndResetForgetsThem()
    {
        // The buttons start disabled so the test can see whether the page turns them on.
        editor.jbtnOk.setEnabled(false);
        editor.jbtnApply.setEnabled(false);
        editor.jbtnReset.setEnabled(false);
        page.addOptionGui(new ButtonGroup(), "Radio", HELP, HELP);
        // An update before any load counts as no change and leaves OK disabled.
        page.update("Radio");
        assertFalse(page.isChanged());
        assertFalse(editor.jbtnOk.isEnabled());

        page.loadOptionData("CommPanel");
        // Clears the changed flag that the load may have set, so the following update alone
        // decides the result; it marks the page changed and enables OK, Apply and Reset.
        page.setOptionsChanged(false);
        page.update("Radio");
        assertTrue(page.isChanged());
        assertTrue(editor.jbtnOk.isEnabled() && editor.jbtnApply.isEnabled() && editor.jbtnReset.isEnabled());

        // reset clears both the changed and loaded flags and disables Apply and Reset; OK is not
        // checked here.
        page.reset();
        assertFalse(page.isChanged());
        assertFalse(page.isOptionsLoaded());
        assertFalse(editor.jbtnApply.isEnabled() || editor.jbtnReset.isEnabled());
    }

    @Test
    public void mnemonicsAreDistinctLettersOfTheText()
    {
        // Each call returns the first letter of the text not yet used by this page, in upper case.
        // "Apply" gives A. "a p" skips the used A and the space and gives P. "Edit" gives E. In "1
        // pea", P, E and A are already used and the digit and space are not taken, so the result
        // is '\0'. A second "Edit" skips E and gives D.
        assertEquals('A', page.getAvailableMnemonic("Apply"));
        assertEquals('P', page.getAvailableMnemonic("a p"));
        assertEquals('E', page.getAvailableMnemonic("Edit"));
        assertEquals('\0', page.getAvailableMnemonic("1 pea"));
        assertEquals('D', page.getAvailableMnemonic("Edit"));
    }

    @Test
    public void missingOptionLeavesItsControlAndUnavailableOneIsHidden()
    {
        // The tree itself throws for an unknown option name. The page still loads the panel: it
        // leaves the control for "Nope" as it was, hides the control for the unavailable "Gone"
        // without replacing its text, and loads Check, which is bound after both.
        assertThrows(NoSuchElementException.class, () -> options.loadOptionData("CommPanel", "Nope"));
        JCheckBox missing = new JCheckBox();
        missing.setSelected(true);
        JTextField gone = new JTextField("mine");
        JCheckBox check = new JCheckBox();
        page.addOptionGui(missing, "Nope", HELP, HELP);
        page.addOptionGui(gone, "Gone", HELP, HELP);
        page.addOptionGui(check, "Check", HELP, HELP);
        page.loadOptionData("CommPanel");
        assertTrue(missing.isSelected() && missing.isVisible());
        assertFalse(gone.isVisible());
        assertEquals("mine", gone.getText());
        assertTrue(check.isSelected());
    }
}
