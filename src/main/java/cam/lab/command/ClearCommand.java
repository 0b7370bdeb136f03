/*
 * Handles the "/lab clear" subcommand, which wipes boss statistics through StatsManager and
 * confirms to the sender; the constructor fills in inherited BaseCommand settings.
 */
package cam.lab.command;

import cam.lab.stats.StatsManager;

import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

public final class ClearCommand extends BaseCommand
{
    protected ClearCommand()
    {
        this.consoleUsage = true;
        this.permission = "lab.clear";
        this.description = "Clears the boss statistics";
    }

    @Override
    public String getDescription()
    {
        // Prefixes the command syntax to the inherited description, which is shown in gray.
        return "/lab clear: " + ChatColor.GRAY + super.getDescription();
    }

    @Override
    public void process(CommandSender sender, String[] args)
    {
        StatsManager.clear();

        // The confirmation is sent unconditionally once clear() returns.
        sender.sendMessage(ChatColor.GOLD + "[LAB] " + ChatColor.WHITE + "Cleared");
    }
}
