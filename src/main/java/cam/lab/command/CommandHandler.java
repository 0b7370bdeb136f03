/*
 * Executor for /lab: the first argument picks a subcommand from the map, which holds only clear.
 * With no argument or an unknown one, it lists the descriptions the sender may use, in insertion
 * order. A known subcommand the sender may not use gets a refusal. Otherwise process receives the
 * remaining arguments, so /lab clear x passes [x].
 */
package cam.lab.command;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public final class CommandHandler implements CommandExecutor
{
    private Map<String, BaseCommand> commands = new LinkedHashMap<String, BaseCommand>();

    public CommandHandler()
    {
        this.commands.put("clear", new ClearCommand());
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args)
    {
        BaseCommand baseCommand = args.length == 0 ? null : this.commands.get(args[0]);

        if (baseCommand == null)
        {
            for (BaseCommand each : this.commands.values())
            {
                if (each.canUse(sender))
                {
                    sender.sendMessage(each.getDescription());
                }
            }
        }
        else if (!baseCommand.canUse(sender))
        {
            sender.sendMessage(ChatColor.GOLD + "[LAB] " + ChatColor.WHITE + "You may not use this command");
        }
        else
        {
            baseCommand.process(sender, Arrays.copyOfRange(args, 1, args.length));
        }
        // Returning true keeps Bukkit from showing the usage text from plugin.yml.
        return true;
    }
}
