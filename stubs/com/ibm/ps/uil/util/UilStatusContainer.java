// Stand-in for the UI library's UilStatusContainer: wraps one component and marks it as in error
// or required.
package com.ibm.ps.uil.util;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

/**
 * Holds one component with a marker beside it: a red "!" for an error, "*" for a required
 * value, nothing otherwise. An error takes precedence over required.
 */
public class UilStatusContainer extends JPanel
{
    private static final long serialVersionUID = 1L;

    private final JLabel marker = new JLabel("", SwingConstants.CENTER);
    private boolean error = false;
    private boolean required = false;

    public UilStatusContainer()
    {
        super(new BorderLayout());
        setOpaque(false);
        marker.setPreferredSize(new Dimension(12, 12));
        add(marker, BorderLayout.WEST);
    }

    public UilStatusContainer(JComponent component)
    {
        this();
        add(component, BorderLayout.CENTER);
    }

    public void setError(boolean error)
    {
        this.error = error;
        showMarker();
    }

    public void setRequired(boolean required)
    {
        this.required = required;
        showMarker();
    }

    public boolean hasError()
    {
        return error;
    }

    private void showMarker()
    {
        marker.setText(error ? "!" : required ? "*" : "");
        marker.setForeground(error ? Color.red : getForeground());
    }
}
