#!/usr/bin/env bash
# Fits the AAR libraries into the Maven build: unpacks each AAR that maven-dependency-plugin
# copied to target/aar, puts its classes into target/classes, and has Debian's aapt make the R
# classes of the app and of every library with resources, plus target/resources.ap_ for
# Robolectric.
set -euo pipefail
cd "$(dirname "$0")/.."
target=target
rm -rf "$target/aar-x" "$target/generated-sources/r"
mkdir -p "$target/aar-x" "$target/classes" "$target/generated-sources/r"
res_args=()
packages=()
for aar in "$target"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$target/aar-x/$name"
    mkdir -p "$dir"
    (cd "$dir" && jar xf "../../aar/$name.aar")
    if [ -f "$dir/classes.jar" ]; then
        (cd "$target/classes" && jar xf "../aar-x/$name/classes.jar")
    fi
    if [ -d "$dir/res" ]; then
        res_args+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done
rm -rf "$target/classes/META-INF"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" -F "$target/resources.ap_"
